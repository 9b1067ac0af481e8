/*
 * Wraps IStepLogRepository.createStepLog as a RegularUseCase and passes the StepLog from
 * RequestValues straight through. It returns Unit, so no result value reaches the caller.
 */
package ir.aldefen.telranix.android.domain.step.steplog.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.step.steplog.IStepLogRepository
import ir.aldefen.telranix.android.domain.step.steplog.model.StepLog

class CreateStepLog(
    private val mStepLogRepository: IStepLogRepository,
) : RegularUseCase<CreateStepLog.RequestValues, Unit>() {

    override suspend fun executeUseCase(requestValues: RequestValues) {
        return mStepLogRepository.createStepLog(requestValues.stepLog)
    }

    data class RequestValues(val stepLog: StepLog) : RegularUseCase.RequestValue

}
