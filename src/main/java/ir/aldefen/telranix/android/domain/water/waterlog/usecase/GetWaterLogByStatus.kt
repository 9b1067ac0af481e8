/*
 * A use case that fetches the water logs whose status matches an ObjectStatus.
 */
package ir.aldefen.telranix.android.domain.water.waterlog.usecase

import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.water.waterlog.IWaterLogRepository
import ir.aldefen.telranix.android.domain.water.waterlog.model.WaterLog

class GetWaterLogByStatus(
    private val mWaterLogRepository: IWaterLogRepository
) : RegularUseCase<GetWaterLogByStatus.RequestValues, List<WaterLog>?>() {

    /**
     * The result can be null or an empty list, depending on the repository, and callers must
     * handle both cases.
     */
    override suspend fun executeUseCase(requestValues: RequestValues): List<WaterLog>? =
        mWaterLogRepository.getWaterLogByStatus(requestValues.status)

    data class RequestValues(val status: ObjectStatus) : RequestValue
}
