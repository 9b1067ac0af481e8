/*
 * Inserts or updates a batch of step logs in one repository call and returns nothing.
 */
package ir.aldefen.telranix.android.domain.step.steplog.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.step.steplog.IStepLogRepository
import ir.aldefen.telranix.android.domain.step.steplog.model.StepLog

class UpsertStepLogs constructor(private val mStepLogRepository: IStepLogRepository) :
    RegularUseCase<UpsertStepLogs.RequestValues, Unit>() {

    override suspend fun executeUseCase(requestValues: RequestValues) {
        // The whole list goes in a single call, so an empty list is simply forwarded unchanged.
        mStepLogRepository.upsertStepLogs(requestValues.stepLogList)
    }

    data class RequestValues(
        val stepLogList: List<StepLog>
    ) : RequestValue
}
