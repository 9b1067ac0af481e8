/*
 * Asks the repository for food logs by one ObjectStatus and returns its list, which may be null,
 * as the suspending use case result.
 */
package ir.aldefen.telranix.android.domain.food.foodlog.usecase

import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.foodlog.IFoodLogRepository
import ir.aldefen.telranix.android.domain.food.foodlog.model.FoodLog

class GetFoodLogByStatus(private val foodLogRepository: IFoodLogRepository) :
    RegularUseCase<GetFoodLogByStatus.RequestValues, List<FoodLog>?>() {
    override suspend fun executeUseCase(requestValues: RequestValues): List<FoodLog>? {
        // A null result is passed on as is, so callers see it apart from an empty list.
        return foodLogRepository.getFoodLogsByStatus(requestValues.status)
    }

    data class RequestValues(val status: ObjectStatus) : RequestValue
}
