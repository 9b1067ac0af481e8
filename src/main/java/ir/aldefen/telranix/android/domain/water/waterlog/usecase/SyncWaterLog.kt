/*
 * A use case that asks the repository to sync one WaterLog and returns the repository's
 * BaseResult.
 */
package ir.aldefen.telranix.android.domain.water.waterlog.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.water.waterlog.IWaterLogRepository
import ir.aldefen.telranix.android.domain.water.waterlog.model.WaterLog

class SyncWaterLog(
    private val mWaterLogRepository: IWaterLogRepository
) : RegularUseCase<SyncWaterLog.RequestValues, BaseResult<Unit, String>>() {

    /**
     * Adds no retry or mapping, so the caller gets the repository's result unchanged.
     */
    override suspend fun executeUseCase(requestValues: RequestValues) =
        mWaterLogRepository.syncWaterLog(requestValues.waterLog)

    data class RequestValues(val waterLog: WaterLog) : RequestValue
}
