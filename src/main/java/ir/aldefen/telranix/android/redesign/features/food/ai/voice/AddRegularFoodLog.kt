/*
 * Checks that a regular food log exists among the logs for one meal on the day of relatedDate,
 * searching from the start to the end of that day. On a match its id goes into regularFoodLogIds,
 * so a later discard deletes it, and regularFoodAdded is posted. When nothing matches,
 * registerError gets defaultError.
 */
package ir.aldefen.telranix.android.redesign.features.food.ai.voice

import ir.aldefen.telranix.android.domain.food.FoodLogType
import ir.aldefen.telranix.android.domain.food.GetAllFoodLogByDateAndMeal
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.redesign.helper.DateHelper
import java.util.Date

private suspend fun VoiceLogViewModel.addRegularFoodLog(
    relatedDate: Long,
    meal: Meal,
    foodLogId: String
) {
    val date = Date(relatedDate)

    val endDate = DateHelper.getEndOfDayDateTime(date)
    val startDate = DateHelper.getStartOfDayDateTime(date)

    // The end of day is passed before the start, in the same order VoiceLogViewModel uses.
    val values = GetAllFoodLogByDateAndMeal.RequestValues(
        endDate,
        startDate,
        meal
    )
    val foodLogs = getAllFoodLogByDateAndMeal.executeUseCase(values)

    // Only a regular food log with the requested id counts as added
    val data = foodLogs.firstOrNull { it.foodLogId == foodLogId && it.foodLogType == FoodLogType.FOOD_LOG }
    if (data == null) {
        registerError.value = defaultError
        return
    }
    regularFoodLogIds.add(foodLogId)
    regularFoodAdded.value = data
}
