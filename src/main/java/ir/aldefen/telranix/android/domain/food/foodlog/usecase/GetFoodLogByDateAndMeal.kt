/*
 * Asks the repository for food logs in a date range for one Meal, passing an end Date, a start
 * Date and the Meal, and returns its nullable list as is.
 */
package ir.aldefen.telranix.android.domain.food.foodlog.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.foodlog.IFoodLogRepository
import ir.aldefen.telranix.android.domain.food.foodlog.model.FoodLog
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import java.util.Date

class GetFoodLogByDateAndMeal(
    private val mFoodLogRepository: IFoodLogRepository
) :
    RegularUseCase<GetFoodLogByDateAndMeal.RequestValues, List<FoodLog>?>() {
    override suspend fun executeUseCase(requestValues: RequestValues) =
        mFoodLogRepository.getFoodLogsByDateAndMeal(
            requestValues.endDate,
            requestValues.startDate,
            requestValues.meal
        )

    data class RequestValues(
        val endDate: Date,
        val startDate: Date,
        val meal: Meal
    ) : RequestValue
}
