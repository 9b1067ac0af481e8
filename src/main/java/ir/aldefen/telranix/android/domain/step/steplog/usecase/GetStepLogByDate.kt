/*
 * Wraps IStepLogRepository.getStepLogByDate as a RegularUseCase and returns the nullable StepLog
 * for the given date unchanged.
 */
package ir.aldefen.telranix.android.domain.step.steplog.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.step.steplog.IStepLogRepository
import ir.aldefen.telranix.android.domain.step.steplog.model.StepLog
import java.util.Date

class GetStepLogByDate(
    private val mStepLogRepository: IStepLogRepository,
) : RegularUseCase<GetStepLogByDate.RequestValues, StepLog?>() {

    override suspend fun executeUseCase(requestValues: RequestValues): StepLog? {
        return mStepLogRepository.getStepLogByDate(requestValues.date)
    }

    /**
     * date is a var, so it can be reassigned after the request is built and before it runs.
     */
    data class RequestValues(
        var date: Date
    ) : RegularUseCase.RequestValue

}
