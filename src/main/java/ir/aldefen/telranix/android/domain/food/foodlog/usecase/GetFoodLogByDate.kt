/*
 * Asks the repository for food logs over a range given as an end Date and a start Date, and
 * returns its nullable list unchanged.
 */
package ir.aldefen.telranix.android.domain.food.foodlog.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.foodlog.IFoodLogRepository
import ir.aldefen.telranix.android.domain.food.foodlog.model.FoodLog
import java.util.Date

class GetFoodLogByDate(
    private val mFoodLogRepository: IFoodLogRepository
) : RegularUseCase<GetFoodLogByDate.RequestValues, List<FoodLog>?>() {

    override suspend fun executeUseCase(requestValues: RequestValues) =
        mFoodLogRepository.getFoodLogsByDate(
            requestValues.endDate,
            requestValues.startDate
        )

    data class RequestValues(
        val endDate: Date,
        val startDate: Date
    ) : RequestValue
}
