/*
 * Wraps the water-log repository's bulk upsert as a use case that takes a list of WaterLog values
 * and produces Unit.
 */
package ir.aldefen.telranix.android.domain.water.waterlog.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.water.waterlog.IWaterLogRepository
import ir.aldefen.telranix.android.domain.water.waterlog.model.WaterLog

class UpsertWaterLogs(private val mWaterLogRepository: IWaterLogRepository) :
    RegularUseCase<UpsertWaterLogs.RequestValues, Unit>() {

    /**
     * Passes the list straight to the repository with no filtering or checks, so an empty list is
     * forwarded as it is.
     */
    override suspend fun executeUseCase(requestValues: RequestValues) =
        mWaterLogRepository.upsertWaterLogs(requestValues.waterLogList)

    data class RequestValues(val waterLogList: List<WaterLog>) : RequestValue
}
