package ir.aldefen.telranix.android.redesign.features.dashboard.viewmodel

import ir.aldefen.telranix.android.domain.diet.model.DietMealAndFoodsModel
import ir.aldefen.telranix.android.domain.diet.model.DietMealStatus
import ir.aldefen.telranix.android.domain.food.foodlog.model.FoodLog
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.UseCaseAddFoodLogs
import ir.aldefen.telranix.android.redesign.analytics.food.FoodLogAnalytics

private suspend fun DashboardViewModel2.runInsertFoodLogs(foodLogs: List<FoodLog>, dietMealAndFoodsModel: DietMealAndFoodsModel) {
    // Nothing else happens when the use case yields no result
    useCaseAddFoodLogs.executeUseCase(UseCaseAddFoodLogs.RequestValues(foodLogs)) ?: return
    // The analytics meal comes from the first log only, and is null for an empty list.
    val firstLog = foodLogs.firstOrNull()
    FoodLogAnalytics.logged("diet_plan", firstLog?.meal, "dash_card", foodLogs.size)
    // The card expands only after the logs are stored, then the meal is marked consumed.
    dietMealAndFoodsModel.dietMealModelView.expand = true
    updateDietMealStatus(dietMealAndFoodsModel, DietMealStatus.CONSUMED)
}
