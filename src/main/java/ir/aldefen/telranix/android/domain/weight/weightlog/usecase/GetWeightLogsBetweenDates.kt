/*
 * Asks the repository for the weight logs bounded by the two dates in RequestValues. The nullable
 * list comes back unchanged, with no sorting or filtering added here.
 */
package ir.aldefen.telranix.android.domain.weight.weightlog.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.weight.weightlog.IWeightLogRepository
import ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog
import java.util.Date

class GetWeightLogsBetweenDates(
    private val mRepository: IWeightLogRepository,
) : RegularUseCase<GetWeightLogsBetweenDates.RequestValues, List<WeightLog>?>() {

    override suspend fun executeUseCase(requestValues: RequestValues): List<WeightLog>? {
        // endDate is passed as the first argument and startDate as the second, the reverse of
        // their declared order in RequestValues.
        return mRepository.getWeightLogsBetweenDates(requestValues.endDate, requestValues.startDate)
    }

    data class RequestValues(
        val startDate: Date,
        val endDate: Date,
    ) : RequestValue

}
