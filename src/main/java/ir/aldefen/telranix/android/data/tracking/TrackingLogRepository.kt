/*
 * Sends tracking-log storage, listing and clearing to the local repository, and syncing a market's
 * list to the remote one. Each result is passed back unchanged, so with the shown local
 * implementation a null means the underlying call threw and was logged.
 */
package ir.aldefen.telranix.android.data.tracking

import ir.aldefen.telranix.android.data.tracking.local.ITrackingLogLocalRepository
import ir.aldefen.telranix.android.data.tracking.remote.ITrackingLogRemoteRepository
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.tracking.ITrackingLogRepository
import ir.aldefen.telranix.android.domain.tracking.model.TrackingLog

class TrackingLogRepository(
    private val trackingLogLocalRepository: ITrackingLogLocalRepository,
    private val trackingLogRemoteRepository: ITrackingLogRemoteRepository,
) : ITrackingLogRepository {

    override suspend fun deleteTrackingLogs(): Unit? {
        return trackingLogLocalRepository.deleteTrackingLogs()
    }

    override suspend fun getTrackingLogList(): List<TrackingLog>? {
        return trackingLogLocalRepository.getTrackingLogList()
    }

    override suspend fun insertTrackingLog(trackingLog: TrackingLog): Unit? {
        return trackingLogLocalRepository.insertTrackingLog(trackingLog)
    }

    /**
     * Sends only the list it is given and leaves local rows untouched, so clearing them after a
     * successful sync is up to the caller.
     */
    override suspend fun syncTrackingLogs(
        market: String,
        trackingList: List<TrackingLog>
    ): BaseResult<Unit, String> {
        return trackingLogRemoteRepository.syncTrackingLogs(market, trackingList)
    }
}
