/*
 * Hands one FoodLog, carried in RequestValues, to the repository's create call as a suspending use
 * case returning Unit.
 */
package ir.aldefen.telranix.android.domain.food.foodlog.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.foodlog.IFoodLogRepository
import ir.aldefen.telranix.android.domain.food.foodlog.model.FoodLog

class CreateFoodLog(
    private val mFoodLogRepository: IFoodLogRepository,
) : RegularUseCase<CreateFoodLog.RequestValues, Unit>() {

    /**
     * The FoodLog is not checked here and reaches the repository exactly as given.
     */
    override suspend fun executeUseCase(requestValues: RequestValues) {
        mFoodLogRepository.createFoodLog(requestValues.foodLog)
    }

    data class RequestValues(
        val foodLog: FoodLog,
    ) : RequestValue
}
