/*
 * Looks up food logs for one meal between two dates by passing the request's values to the food
 * log repository and returning its nullable list unchanged.
 */
package ir.aldefen.telranix.android.domain.food.foodlog.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.foodlog.IFoodLogRepository
import ir.aldefen.telranix.android.domain.food.foodlog.model.FoodLog
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import java.util.Date

class GetFoodLogsByOrderAndDate(private val foodLogRepository: IFoodLogRepository) :
    RegularUseCase<GetFoodLogsByOrderAndDate.RequestValues, List<FoodLog>?>() {

    override suspend fun executeUseCase(requestValues: RequestValues): List<FoodLog>? {
        // endDate is passed before startDate, the same order RequestValues declares them in, so
        // reordering either list swaps the range bounds.
        return foodLogRepository.getFoodLogsByOrderAndDate(
            requestValues.meal,
            requestValues.endDate,
            requestValues.startDate
        )
    }

    data class RequestValues(val meal: Meal, val endDate: Date, val startDate: Date) :
        RegularUseCase.RequestValue
}
