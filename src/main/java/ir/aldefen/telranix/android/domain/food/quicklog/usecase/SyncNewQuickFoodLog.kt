/*
 * Passes one quick food log to the repository's sync call and hands back its result, a BaseResult
 * with no success value and a String on failure.
 */
package ir.aldefen.telranix.android.domain.food.quicklog.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.quicklog.IQuickFoodLogRepository
import ir.aldefen.telranix.android.domain.food.quicklog.model.QuickFoodLog

/**
 * Use case to sync a new [QuickFoodLog]
 */
class SyncNewQuickFoodLog(private val mQuickFoodLogRepository: IQuickFoodLogRepository) :
    RegularUseCase<SyncNewQuickFoodLog.RequestValues, BaseResult<Unit, String>>() {

    /**
     * Adds no checks or mapping of its own, so whatever success or failure the repository reports
     * is returned as is.
     */
    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<Unit, String> {
        return mQuickFoodLogRepository.syncNewQuickFoodLog(requestValues.quickFoodLog)
    }

    /**
     * Request values
     */
    data class RequestValues(
        val quickFoodLog: QuickFoodLog
    ) : RegularUseCase.RequestValue
}
