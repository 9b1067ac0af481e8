package ir.aldefen.telranix.android.redesign.features.dashboard.viewmodel

import ir.aldefen.telranix.android.domain.food.foodlog.model.FoodLog
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.CreateFoodLog

/**
 * Sends one log to the create use case and ignores its result.
 */
private suspend fun DashboardViewModel2.runAddFooLog(foodLog: FoodLog) {
    createFoodLog.executeUseCase(CreateFoodLog.RequestValues(foodLog = foodLog))
}
