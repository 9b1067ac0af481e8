/*
 * Reads locally stored AI food log items for a time range, with no meal filter. It passes both
 * bounds to the repository and returns its list as is.
 */
package ir.aldefen.telranix.android.domain.food.ai.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.ai.ailog.IAiFoodLogRepository
import ir.aldefen.telranix.android.domain.food.ai.model.AiFoodLogItem

class GetAiFoodLogsFromLocalUseCase(
    private val aiFoodLogRepository: IAiFoodLogRepository
) : RegularUseCase<GetAiFoodLogsFromLocalUseCase.RequestValues, List<AiFoodLogItem>>() {

    override suspend fun executeUseCase(requestValues: RequestValues): List<AiFoodLogItem> {
        return aiFoodLogRepository.getAiFoodLogsByDate(
            requestValues.startDate,
            requestValues.endDate
        )
    }

    /**
     * Both Long bounds go to the repository unchanged, and nothing here checks that startDate
     * comes before endDate.
     */
    data class RequestValues(
        val startDate: Long,
        val endDate: Long
    ) : RequestValue
}
