/*
 * Stores a weight log through the repository's createWeightLogSynced call rather than
 * createWeightLog, returning Unit; the RegularUseCase base calls executeUseCase with the
 * RequestValues a caller supplies.
 */
package ir.aldefen.telranix.android.domain.weight.weightlog.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.weight.weightlog.IWeightLogRepository
import ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog

class CreateWeightLogSynced(
        private val mWeightLogRepository: IWeightLogRepository,
) : RegularUseCase<CreateWeightLogSynced.RequestValues, Unit>() {

    override suspend fun executeUseCase(requestValues: RequestValues) {
        mWeightLogRepository.createWeightLogSynced(requestValues.weightLog)
    }

    /**
     * Carries the single weight log, which is handed to the repository as it is.
     */
    data class RequestValues(val weightLog: WeightLog) : RequestValue
}
