/*
 * Removes a food log by its id through the repository, as a suspending use case returning Unit.
 */
package ir.aldefen.telranix.android.domain.food.foodlog.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.foodlog.IFoodLogRepository

class DeleteFoodLog(
    private val mFoodLogRepository: IFoodLogRepository,
) : RegularUseCase<DeleteFoodLog.RequestValues, Unit>() {

    /**
     * The id is forwarded unchecked, so empty or unknown ids are the repository's to handle.
     */
    override suspend fun executeUseCase(requestValues: RequestValues) {
        mFoodLogRepository.deleteFoodLog(requestValues.foodLogId)
    }

    data class RequestValues(
        val foodLogId: String,
    ) : RequestValue
}
