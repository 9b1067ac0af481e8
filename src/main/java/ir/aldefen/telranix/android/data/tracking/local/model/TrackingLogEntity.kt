/*
 * Room row for one tracking log; the date is its primary key, so each date holds only one row.
 */
package ir.aldefen.telranix.android.data.tracking.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class TrackingLogEntity(
    @PrimaryKey
    @ColumnInfo
    val date: Long,
    @ColumnInfo
    val data: String
)
