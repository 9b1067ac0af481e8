/*
 * Sends one edited food log to the repository for syncing and returns the repository's
 * BaseResult<Unit, String> unchanged, so handling that outcome is left to the caller.
 */
package ir.aldefen.telranix.android.domain.food.foodlog.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.foodlog.IFoodLogRepository
import ir.aldefen.telranix.android.domain.food.foodlog.model.FoodLog

class SyncEditFoodLog(private val foodLogRepository: IFoodLogRepository) :
    RegularUseCase<SyncEditFoodLog.RequestValues, BaseResult<Unit, String>>() {

    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<Unit, String> {
        return foodLogRepository.syncEditFoodLog(requestValues.foodLog)
    }

    /**
     * Holds the single food log whose edits are to be synced.
     */
    data class RequestValues(val foodLog: FoodLog) :
        RegularUseCase.RequestValue
}
