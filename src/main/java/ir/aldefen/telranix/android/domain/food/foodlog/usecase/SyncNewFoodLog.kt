/*
 * Sends one newly created food log to the repository for syncing and returns the repository's
 * BaseResult<Unit, String> as it comes.
 */
package ir.aldefen.telranix.android.domain.food.foodlog.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.foodlog.IFoodLogRepository
import ir.aldefen.telranix.android.domain.food.foodlog.model.FoodLog

class SyncNewFoodLog(private val foodLogRepository: IFoodLogRepository) :
    RegularUseCase<SyncNewFoodLog.RequestValues, BaseResult<Unit, String>>() {

    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<Unit, String> {
        return foodLogRepository.syncNewFoodLog(requestValues.foodLog)
    }

    /**
     * Wraps the single new food log; unlike SyncEditFoodLog, this path calls syncNewFoodLog rather
     * than syncEditFoodLog.
     */
    data class RequestValues(val foodLog: FoodLog) :
        RegularUseCase.RequestValue
}
