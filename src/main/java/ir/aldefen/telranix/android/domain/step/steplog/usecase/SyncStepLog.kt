/*
 * Sends a single step log to the server via the repository, returning its BaseResult untouched for
 * the caller to inspect.
 */
package ir.aldefen.telranix.android.domain.step.steplog.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.step.steplog.IStepLogRepository
import ir.aldefen.telranix.android.domain.step.steplog.model.StepLog

class SyncStepLog constructor
    (private val mStepLogRepository: IStepLogRepository) :
    RegularUseCase<SyncStepLog.RequestValues, BaseResult<Unit, String>>() {

    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<Unit, String> {
        // Nothing else happens here, neither a retry nor a local write, so any failure handling
        // rests on the caller.
        return mStepLogRepository.syncToServer(requestValues.stepLog)
    }

    data class RequestValues(
        val stepLog: StepLog
    ) : RequestValue
}
