/*
 * A use case that passes one WaterLog to the repository's create operation and returns Unit.
 */
package ir.aldefen.telranix.android.domain.water.waterlog.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.water.waterlog.IWaterLogRepository
import ir.aldefen.telranix.android.domain.water.waterlog.model.WaterLog

class CreateWaterLog(
    private val mWaterLogRepository: IWaterLogRepository
) : RegularUseCase<CreateWaterLog.RequestValues, Unit>() {

    /**
     * Does no validation of its own, so any failure comes straight from the repository.
     */
    override suspend fun executeUseCase(requestValues: RequestValues) =
        mWaterLogRepository.createWaterLog(requestValues.waterLog)

    data class RequestValues(val waterLog: WaterLog) : RequestValue
}
