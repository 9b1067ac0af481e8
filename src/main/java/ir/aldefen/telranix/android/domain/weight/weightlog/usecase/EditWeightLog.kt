package ir.aldefen.telranix.android.domain.weight.weightlog.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.weight.weightlog.IWeightLogRepository
import ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog

/**
 * EditWeightLog use case.
 * This class inject to the presented required weight log repository.
 */
class EditWeightLog(
        private val mWeightLogRepository: IWeightLogRepository,
) : RegularUseCase<EditWeightLog.RequestValues, Unit>() {

    override suspend fun executeUseCase(requestValues: RequestValues) {
        // Hands the full edited WeightLog to the repository. This use case neither compares it
        // with the stored log nor checks that it exists.
        mWeightLogRepository.editWeightLog(requestValues.weightLog)
    }

    /**
     * request value class that is used in this use case.
     */
    data class RequestValues(val weightLog: WeightLog) : RequestValue
}
