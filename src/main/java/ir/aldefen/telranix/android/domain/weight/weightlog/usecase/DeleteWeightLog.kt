package ir.aldefen.telranix.android.domain.weight.weightlog.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.weight.weightlog.IWeightLogRepository
import ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog

/**
 * DeleteWeightLog use case.
 * This class inject to the presented required weight log repository.
 */
class DeleteWeightLog(
        private val mWeightLogRepository: IWeightLogRepository,
) : RegularUseCase<DeleteWeightLog.RequestValues, Unit>() {

    override suspend fun executeUseCase(requestValues: RequestValues) {
        // Deletes by passing the whole WeightLog, not an id, so callers must supply the log
        // object. No existence check is made before the repository call.
        mWeightLogRepository.deleteWeightLog(requestValues.weightLog)
    }

    /**
     * request value class that is used in this use case.
     */
    data class RequestValues(val weightLog: WeightLog) : RequestValue
}
