package ir.aldefen.telranix.android.domain.tracking

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.tracking.model.TrackingLog

/**
 * Contract for listing, inserting and clearing tracking logs and for syncing a given list under a
 * market string; callers must handle null returns.
 */
interface ITrackingLogRepository {

    suspend fun getTrackingLogList(): List<TrackingLog>?

    suspend fun insertTrackingLog(trackingLog: TrackingLog): Unit?

    suspend fun deleteTrackingLogs(): Unit?

    suspend fun syncTrackingLogs(market: String, trackingList: List<TrackingLog>): BaseResult<Unit, String>

}
