/*
 * Passes a whole list of food logs to the repository for syncing in one call; the use case returns
 * nothing and adds no checks, so an empty list goes straight through.
 */
package ir.aldefen.telranix.android.domain.food.foodlog.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.foodlog.IFoodLogRepository
import ir.aldefen.telranix.android.domain.food.foodlog.model.FoodLog

class SyncFoodLogs(private val mFoodLogRepository: IFoodLogRepository) : RegularUseCase<SyncFoodLogs.RequestValues, Unit>() {
    override suspend fun executeUseCase(requestValues: RequestValues) {
        return mFoodLogRepository.syncFoodLogs(requestValues.foodLogList)
    }

    data class RequestValues(val foodLogList: List<FoodLog>) : RegularUseCase.RequestValue
}
