/*
 * Fetches the quick food logs for a date range and one Meal by forwarding the two Date bounds and
 * the meal to the repository's getQuickFoodLogsByDateAndMeal. The nullable list it returns is
 * passed back as is.
 */
package ir.aldefen.telranix.android.domain.food.quicklog.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.domain.food.quicklog.IQuickFoodLogRepository
import ir.aldefen.telranix.android.domain.food.quicklog.model.QuickFoodLog

import java.util.Date

class GetQuickFoodLogsByDateAndMeal(
    private val mQuickFoodLogRepository: IQuickFoodLogRepository
) : RegularUseCase<GetQuickFoodLogsByDateAndMeal.RequestValues, List<QuickFoodLog>?>() {

    /**
     * Arguments go in the order endDate, startDate, meal, matching both RequestValues and
     * GetQuickFoodLogsByDate. Keep all three in step when changing any one of them.
     */
    override suspend fun executeUseCase(requestValues: RequestValues): List<QuickFoodLog>? =
        mQuickFoodLogRepository.getQuickFoodLogsByDateAndMeal(
            requestValues.endDate, requestValues.startDate, requestValues.meal
        )

    data class RequestValues(val endDate: Date, val startDate: Date, val meal: Meal) :
        RegularUseCase.RequestValue
}
