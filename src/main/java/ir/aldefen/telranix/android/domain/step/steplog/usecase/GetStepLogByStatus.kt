/*
 * Wraps IStepLogRepository.getStepLogByStatus as a RegularUseCase and passes the requested
 * ObjectStatus through. The nullable list comes back unchanged, so callers must handle both null
 * and empty.
 */
package ir.aldefen.telranix.android.domain.step.steplog.usecase

import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.step.steplog.IStepLogRepository
import ir.aldefen.telranix.android.domain.step.steplog.model.StepLog

class GetStepLogByStatus(
    private val mStepLogRepository: IStepLogRepository,
) : RegularUseCase<GetStepLogByStatus.RequestValues, List<StepLog>?>() {

    override suspend fun executeUseCase(requestValues: RequestValues): List<StepLog>? {
        return mStepLogRepository.getStepLogByStatus(requestValues.status)
    }


    /**
     * Carries a single ObjectStatus filter and nothing else.
     */
    data class RequestValues(val status: ObjectStatus) : RegularUseCase.RequestValue

}
