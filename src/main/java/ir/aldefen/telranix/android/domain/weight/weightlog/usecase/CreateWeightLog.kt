package ir.aldefen.telranix.android.domain.weight.weightlog.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.weight.weightlog.IWeightLogRepository
import ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog

/**
 * CreateWeightLog use case.
 * This class inject to the presented required weight log repository.
 */
class CreateWeightLog(
        private val mWeightRepository: IWeightLogRepository,
) : RegularUseCase<CreateWeightLog.RequestValues, Unit>() {

    /**
     * Passes the weight log to the repository as given. No checks are made here, so any validation
     * or duplicate handling rests with the repository.
     */
    override suspend fun executeUseCase(requestValues: RequestValues) {
        mWeightRepository.createWeightLog(requestValues.weightLog)
    }

    /**
     * request value class that is used in this use case.
     */
    data class RequestValues(val weightLog: WeightLog) : RequestValue

}
