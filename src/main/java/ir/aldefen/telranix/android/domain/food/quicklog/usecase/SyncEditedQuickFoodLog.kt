/*
 * Syncs an edited quick food log by handing it to the repository's syncEditedQuickFoodLog and
 * returning that call's BaseResult.
 */
package ir.aldefen.telranix.android.domain.food.quicklog.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.quicklog.IQuickFoodLogRepository
import ir.aldefen.telranix.android.domain.food.quicklog.model.QuickFoodLog

class SyncEditedQuickFoodLog(
    private val mQuickFoodLogRepository: IQuickFoodLogRepository
) : RegularUseCase<SyncEditedQuickFoodLog.RequestValues, BaseResult<Unit, String>>() {

    /**
     * Unlike the Unit-returning create and edit use cases, this returns a BaseResult typed with
     * Unit and String. The caller reads the outcome from that result rather than from the call
     * simply completing.
     */
    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<Unit, String> =
        mQuickFoodLogRepository.syncEditedQuickFoodLog(requestValues.quickFoodLog)


    data class RequestValues(val quickFoodLog: QuickFoodLog) : RegularUseCase.RequestValue
}
