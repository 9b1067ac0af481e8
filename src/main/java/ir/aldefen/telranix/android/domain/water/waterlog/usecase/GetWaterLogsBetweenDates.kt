/*
 * A use case that fetches the water logs in a date range through the repository's range query.
 */
package ir.aldefen.telranix.android.domain.water.waterlog.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.water.waterlog.IWaterLogRepository
import ir.aldefen.telranix.android.domain.water.waterlog.model.WaterLog
import java.util.Date

class GetWaterLogsBetweenDates(
    private val mWaterLogRepository: IWaterLogRepository
) : RegularUseCase<GetWaterLogsBetweenDates.RequestValues, List<WaterLog>?>() {

    override suspend fun executeUseCase(requestValues: RequestValues): List<WaterLog>? {
        // The arguments go in the repository's own order, endDate first. If they were swapped, a
        // range such as start 1 June to end 7 June would be passed reversed.
        return mWaterLogRepository.getWaterLogsByDate(requestValues.endDate, requestValues.startDate)
    }

    /**
     * Both dates are var, so they can be reassigned after construction, and equals and hashCode
     * then use the new values.
     */
    data class RequestValues(var endDate: Date, var startDate: Date) : RequestValue
}
