/*
 * Fetches all weight logs from the repository in one call, with no filtering or sorting here. The
 * nullable list is returned exactly as the repository gives it.
 */
package ir.aldefen.telranix.android.domain.weight.weightlog.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.weight.weightlog.IWeightLogRepository
import ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog

class GetAllWeightLogs(private val mRepository: IWeightLogRepository) : RegularUseCase<GetAllWeightLogs.RequestValues, List<WeightLog>?>() {

    override suspend fun executeUseCase(requestValues: RequestValues): List<WeightLog>? {
        return mRepository.getAllWeightLogs()
    }

    /**
     * Has no fields because this query takes no input. As a plain class, equality is identity, so
     * two instances never compare equal.
     */
    class RequestValues : RequestValue
}
