/*
 * Wraps IStepLogRepository.editStepLog as a RegularUseCase and passes the StepLog straight
 * through. It calls editStepLog, not updateStepLog, even though both take the same argument, and
 * it returns Unit.
 */
package ir.aldefen.telranix.android.domain.step.steplog.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.step.steplog.IStepLogRepository
import ir.aldefen.telranix.android.domain.step.steplog.model.StepLog

class EditStepLog(
    private val mStepLogRepository: IStepLogRepository,
) : RegularUseCase<EditStepLog.RequestValues, Unit>() {

    override suspend fun executeUseCase(requestValues: RequestValues) {
        return mStepLogRepository.editStepLog(requestValues.stepLog)
    }

    data class RequestValues(val stepLog: StepLog) : RegularUseCase.RequestValue

}
