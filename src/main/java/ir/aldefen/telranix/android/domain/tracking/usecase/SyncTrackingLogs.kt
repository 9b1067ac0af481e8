/*
 * Forwards a market name and a list of tracking logs to the repository's syncTrackingLogs call as
 * a use case, and returns its BaseResult<Unit, String> unchanged.
 */
package ir.aldefen.telranix.android.domain.tracking.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.tracking.ITrackingLogRepository
import ir.aldefen.telranix.android.domain.tracking.model.TrackingLog

class SyncTrackingLogs constructor(
    private val trackingLogRepository: ITrackingLogRepository
) : RegularUseCase<SyncTrackingLogs.RequestValues, BaseResult<Unit, String>>() {

    override suspend fun executeUseCase(requestValues: RequestValues) =
        trackingLogRepository.syncTrackingLogs(
            requestValues.market,
            requestValues.trackingLogList
        )

    /**
     * Fields are passed market first, then the list. No filtering happens here, so an empty list
     * reaches the repository as is.
     */
    data class RequestValues(
        val market: String,
        val trackingLogList: List<TrackingLog>
    ) : RegularUseCase.RequestValue
}
