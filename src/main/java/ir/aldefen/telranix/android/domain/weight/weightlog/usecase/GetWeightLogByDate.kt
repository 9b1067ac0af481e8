package ir.aldefen.telranix.android.domain.weight.weightlog.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.weight.weightlog.IWeightLogRepository
import ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog
import java.util.Date

/**
 * GetWeightLogByDate use case.
 * This class inject to the presented required weight log repository.
 */
class GetWeightLogByDate(
        private val mWeightLogRepository: IWeightLogRepository,
) : RegularUseCase<GetWeightLogByDate.RequestValues, WeightLog?>() {

    override suspend fun executeUseCase(requestValues: RequestValues): WeightLog? {
        // The Date is passed through as given, time part included. The repository decides how it
        // matches stored logs, and null means no log matched.
        return mWeightLogRepository.getWeightLogByDate(requestValues.date)

    }

    /**
     * request value class that is used in this use case.
     */
    data class RequestValues(val date: Date) : RequestValue
}
