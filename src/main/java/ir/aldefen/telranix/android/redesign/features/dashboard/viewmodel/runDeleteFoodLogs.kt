package ir.aldefen.telranix.android.redesign.features.dashboard.viewmodel

import ir.aldefen.telranix.android.domain.diet.model.DietMealAndFoodsModel
import ir.aldefen.telranix.android.domain.diet.model.DietMealStatus

private fun DashboardViewModel2.runDeleteFoodLogs(dietMealAndFoodsModel: DietMealAndFoodsModel) {
    // Only foods that currently have a logged entry are deleted.
    val foodLogs = dietMealAndFoodsModel.mealFoods.filter { it.foodLogId != null }

    foodLogs.forEach {
        deleteFooLog(it.foodLogId ?: "")
        // Clears the id so the food no longer points at a deleted log.
        it.foodLogId = null
    }

    dietMealAndFoodsModel.dietMealModelView.expand = false
    updateDietMealStatus(dietMealAndFoodsModel, DietMealStatus.PENDING)
}
