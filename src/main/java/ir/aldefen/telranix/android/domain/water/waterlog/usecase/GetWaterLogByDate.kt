/*
 * A use case that looks up the single WaterLog for a given Date through the repository.
 */
package ir.aldefen.telranix.android.domain.water.waterlog.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.water.waterlog.IWaterLogRepository
import ir.aldefen.telranix.android.domain.water.waterlog.model.WaterLog
import java.util.Date

class GetWaterLogByDate(
    private val mWaterLogRepository: IWaterLogRepository
) : RegularUseCase<GetWaterLogByDate.RequestValues, WaterLog?>() {

    /**
     * Returns the repository's value as it is, so null reaches the caller whenever the repository
     * finds no log for that date.
     */
    override suspend fun executeUseCase(requestValues: RequestValues): WaterLog? =
        mWaterLogRepository.getWaterLogByDate(requestValues.date)

    data class RequestValues(val date: Date) : RequestValue
}
