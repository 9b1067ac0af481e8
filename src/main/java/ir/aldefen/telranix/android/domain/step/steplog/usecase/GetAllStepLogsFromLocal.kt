/*
 * Wraps IStepLogRepository.getAllLogsFromLocal as a RegularUseCase, and its field-less
 * RequestValues carries no input. The nullable list is returned unchanged, so callers must handle
 * both null and empty.
 */
package ir.aldefen.telranix.android.domain.step.steplog.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.step.steplog.IStepLogRepository
import ir.aldefen.telranix.android.domain.step.steplog.model.StepLog

class GetAllStepLogsFromLocal(
    private val mStepLogRepository: IStepLogRepository,
) : RegularUseCase<GetAllStepLogsFromLocal.RequestValues, List<StepLog>?>() {

    override suspend fun executeUseCase(requestValues: RequestValues): List<StepLog>? {
        return mStepLogRepository.getAllLogsFromLocal()
    }

    class RequestValues : RegularUseCase.RequestValue

}
