/*
 * Use case that hands a whole list of WeightLog entries to the repository's bulk upsert in one
 * call and returns nothing.
 */
package ir.aldefen.telranix.android.domain.weight.weightlog.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.weight.weightlog.IWeightLogRepository
import ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog

class UpsertWeightLogs(
    private val mRepository: IWeightLogRepository
): RegularUseCase<UpsertWeightLogs.RequestValues,Unit>(){
    override suspend fun executeUseCase(
        requestValues: RequestValues
    ) {
        // The list, even an empty one, is forwarded whole; this class neither filters nor splits
        // it.
        return mRepository.upsertWeightLogs(requestValues.weightLogs)
    }
    data class RequestValues(
        val weightLogs: List<WeightLog>
    ): RequestValue
}
