/*
 * Forwards one food log to the repository's status update and returns nothing, so any status
 * change must already be carried by the FoodLog placed in the request.
 */
package ir.aldefen.telranix.android.domain.food.foodlog.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.foodlog.IFoodLogRepository
import ir.aldefen.telranix.android.domain.food.foodlog.model.FoodLog

class UpdateFoodLogStatus(private val foodLogRepository: IFoodLogRepository) : RegularUseCase<UpdateFoodLogStatus.RequestValues, Unit>() {
    override suspend fun executeUseCase(requestValues: RequestValues) {
        return foodLogRepository.updateFoodLogStatus(requestValues.foodLog)
    }

    data class RequestValues(val foodLog: FoodLog) : RegularUseCase.RequestValue
}
