/*
 * Declares suspending local storage for tracking logs, where a nullable result lets an
 * implementation report failure as null.
 */
package ir.aldefen.telranix.android.data.tracking.local

import ir.aldefen.telranix.android.domain.tracking.model.TrackingLog

interface ITrackingLogLocalRepository {

    suspend fun deleteTrackingLogs(): Unit?

    suspend fun getTrackingLogList(): List<TrackingLog>?

    suspend fun insertTrackingLog(trackingLog: TrackingLog): Unit?
}
