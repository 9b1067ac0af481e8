/*
 * A use case that hands a WaterLog to the repository's edit operation and returns Unit.
 */
package ir.aldefen.telranix.android.domain.water.waterlog.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.water.waterlog.IWaterLogRepository
import ir.aldefen.telranix.android.domain.water.waterlog.model.WaterLog

class EditWaterLog(
    private val mWaterLogRepository: IWaterLogRepository
) : RegularUseCase<EditWaterLog.RequestValues, Unit>() {

    /**
     * Passes the log through unchanged, so the repository alone decides how to match the existing
     * record.
     */
    override suspend fun executeUseCase(requestValues: RequestValues) =
        mWaterLogRepository.editWaterLog(requestValues.waterLog)

    data class RequestValues(val waterLog: WaterLog) : RequestValue
}
