package ir.aldefen.telranix.android.domain.weight.weightlog.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.weight.weightlog.IWeightLogRepository
import ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog

/**
 * GetLastWeightLog use case.
 * This class inject to the presented required weight log repository.
 */
class GetLastWeightLog(
        private val mWeightLogRepository: IWeightLogRepository,
) : RegularUseCase<GetLastWeightLog.RequestValues, WeightLog?>() {

    /**
     * The result is nullable. When the repository has no log to return it gives null, and callers
     * must handle that empty case.
     */
    override suspend fun executeUseCase(requestValues: RequestValues): WeightLog? {
        return mWeightLogRepository.getWeightLogByLast()
    }

    /**
     * request value class that is used in this use case.
     */
    class RequestValues : RequestValue

}
