/*
 * A use case that hands a WaterLog to the repository's upsert operation and returns Unit.
 */
package ir.aldefen.telranix.android.domain.water.waterlog.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.water.waterlog.IWaterLogRepository
import ir.aldefen.telranix.android.domain.water.waterlog.model.WaterLog

class UpsertWaterLog(
    private val mWaterLogRepository: IWaterLogRepository
) : RegularUseCase<UpsertWaterLog.RequestValues, Unit>() {

    /**
     * Only the single-log upsert is used here, and the repository's list variant is not called.
     */
    override suspend fun executeUseCase(requestValues: RequestValues) =
        mWaterLogRepository.upsertWaterLog(requestValues.waterLog)

    data class RequestValues(val waterLog: WaterLog) : RequestValue
}
