/*
 * Converts the foods into AI food log items that all share analysisId and meal, then stores them
 * through saveAiFoodLog. Joining previousSave first keeps successive saves in call order, so a
 * later list is never written before an earlier one ends.
 */
package ir.aldefen.telranix.android.redesign.features.food.ai.voice

import ir.aldefen.telranix.android.domain.food.FoodLogWithFoodData
import ir.aldefen.telranix.android.domain.food.ai.usecase.SaveAiFoodLogUseCase
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import kotlinx.coroutines.Job

private suspend fun VoiceLogViewModel.saveResultLocally(
    previousSave: Job?,
    foods: List<FoodLogWithFoodData>,
    analysisId: String,
    meal: Meal
) {
    // Wait for an earlier save to finish before writing this one
    previousSave?.join()
    // Each item keeps its food log id as objectId.
    val aiFoodLogItems = foods.map { foodLogWithFoodData ->
        foodLogWithFoodData.toAiFoodLogItem(analysisId, meal)
    }
    val values = SaveAiFoodLogUseCase.RequestValues(aiFoodLogItems)
    saveAiFoodLog.executeUseCase(values)
}
