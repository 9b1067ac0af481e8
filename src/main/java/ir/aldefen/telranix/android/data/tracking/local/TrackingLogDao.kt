/*
 * Room access to the tracking-log table: single-row inserts, a full delete, and a read of every
 * row sorted by date.
 */
package ir.aldefen.telranix.android.data.tracking.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import ir.aldefen.telranix.android.data.tracking.local.model.TrackingLogEntity

@Dao
interface TrackingLogDao {

    /**
     * No conflict strategy is given, so inserting a row whose date already exists throws.
     */
    @Insert
    fun insertTrackingLog(trackingLog: TrackingLogEntity)

    @Query("DELETE FROM TrackingLogEntity")
    fun deleteTrackingLogs()

    @Query("select * from TrackingLogEntity order by date")
    fun getTrackingLogList(): List<TrackingLogEntity>
}
