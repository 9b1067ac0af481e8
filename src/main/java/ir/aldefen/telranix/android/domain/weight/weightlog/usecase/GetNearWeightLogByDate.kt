/*
 * Looks up a weight log for the date in RequestValues through the repository's
 * getNearWeightLogByDate. GetWeightLogByDate uses getWeightLogByDate instead, so the two use cases
 * hit separate repository queries. A null result passes straight back to the caller.
 */
package ir.aldefen.telranix.android.domain.weight.weightlog.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.weight.weightlog.IWeightLogRepository
import ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog
import java.util.Date

class GetNearWeightLogByDate(
        private val mWeightLogRepository: IWeightLogRepository,
) : RegularUseCase<GetNearWeightLogByDate.RequestValues, WeightLog?>() {

    override suspend fun executeUseCase(requestValues: RequestValues): WeightLog? {
        return mWeightLogRepository.getNearWeightLogByDate(requestValues.date)

    }

    data class RequestValues(val date: Date) : RequestValue
}
