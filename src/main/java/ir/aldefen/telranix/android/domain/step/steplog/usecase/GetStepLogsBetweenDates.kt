/*
 * Loads step logs for a date range by forwarding the request's two dates to the step log
 * repository.
 */
package ir.aldefen.telranix.android.domain.step.steplog.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.step.steplog.IStepLogRepository
import ir.aldefen.telranix.android.domain.step.steplog.model.StepLog
import java.util.Date

class GetStepLogsBetweenDates constructor(
    private val mStepLogRepository: IStepLogRepository,
) :
    RegularUseCase<GetStepLogsBetweenDates.RequestValues, List<StepLog>?>() {

    override suspend fun executeUseCase(requestValues: RequestValues): List<StepLog>? {
        // End date goes first and start date second, matching the RequestValues order; the
        // nullable list is returned as is.
        return mStepLogRepository.getStepLogsByDate(requestValues.endDate, requestValues.startDate)
    }

    data class RequestValues(
        var endDate : Date,
        var startDate : Date,
    ) : RequestValue
}
