/*
 * Use case that passes one WeightLog to the repository's sync call and returns the repository's
 * BaseResult as is.
 */
package ir.aldefen.telranix.android.domain.weight.weightlog.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.weight.weightlog.IWeightLogRepository
import ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog

class SyncWeightLog(
    private val mRepository: IWeightLogRepository
): RegularUseCase<SyncWeightLog.RequestValues, BaseResult<Unit, String>>(){
    override suspend fun executeUseCase(
        requestValues: RequestValues
    ): BaseResult<Unit, String> {
        // Nothing is caught or mapped here, so any outcome, error or not, is whatever the
        // repository returns.
        return mRepository.syncWeightLog(requestValues.weightLog)
    }
    data class RequestValues(
        val weightLog: WeightLog
    ): RequestValue
}
