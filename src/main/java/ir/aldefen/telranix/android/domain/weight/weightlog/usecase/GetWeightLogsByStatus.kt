/*
 * Requests the weight logs for the ObjectStatus given in RequestValues. All filtering is left to
 * the repository's getWeightLogsByStatus, and its nullable list is passed back unchanged.
 */
package ir.aldefen.telranix.android.domain.weight.weightlog.usecase

import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.weight.weightlog.IWeightLogRepository
import ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog

class GetWeightLogsByStatus(
        private val mRepository: IWeightLogRepository,
) : RegularUseCase<GetWeightLogsByStatus.RequestValues, List<WeightLog>?>() {

    override suspend fun executeUseCase(requestValues: RequestValues): List<WeightLog>? {
        return mRepository.getWeightLogsByStatus(requestValues.status)
    }

    /**
     * The status is the only input. Being a data class, two requests with the same status compare
     * equal.
     */
    data class RequestValues(val status: ObjectStatus): RequestValue

}
