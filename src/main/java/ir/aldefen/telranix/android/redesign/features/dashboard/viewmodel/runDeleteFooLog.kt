package ir.aldefen.telranix.android.redesign.features.dashboard.viewmodel

import ir.aldefen.telranix.android.domain.food.foodlog.usecase.DeleteFoodLog

/**
 * Deletes one food log by id and ignores the use case result.
 */
private suspend fun DashboardViewModel2.runDeleteFooLog(id: String) {
    deleteFoodLog.executeUseCase(
        DeleteFoodLog.RequestValues(
            id = id,
        )
    )
}
