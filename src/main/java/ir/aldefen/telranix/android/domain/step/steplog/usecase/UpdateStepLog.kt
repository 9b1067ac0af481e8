/*
 * Updates one stored step log by delegating straight to the repository.
 */
package ir.aldefen.telranix.android.domain.step.steplog.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.step.steplog.IStepLogRepository
import ir.aldefen.telranix.android.domain.step.steplog.model.StepLog

class UpdateStepLog constructor(
    private val mStepLogRepository: IStepLogRepository,
) :
    RegularUseCase<UpdateStepLog.RequestValues, Unit>() {

    override suspend fun executeUseCase(requestValues: RequestValues) {
        // With no declared return type, this block-bodied function returns Unit, so returning the
        // call compiles only while updateStepLog itself returns Unit.
        return mStepLogRepository.updateStepLog(requestValues.stepLog)
    }

    data class RequestValues(
        val stepLog : StepLog,
    ) : RequestValue
}
