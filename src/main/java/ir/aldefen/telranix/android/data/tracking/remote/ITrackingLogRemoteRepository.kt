/*
 * Contract for uploading a batch of tracking logs for one market, returning Unit on success or an
 * error message.
 */
package ir.aldefen.telranix.android.data.tracking.remote

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.tracking.model.TrackingLog

interface ITrackingLogRemoteRepository {
    suspend fun syncTrackingLogs(
        market:String,
        trackingList: List<TrackingLog>,
    ): BaseResult<Unit, String>
}
