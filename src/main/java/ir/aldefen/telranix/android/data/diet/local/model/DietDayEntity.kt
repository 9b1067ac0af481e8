/*
 * One dietDay row per diet day, keyed by a text id. Its dietId and day text are the columns the
 * DAO uses to find it.
 */
package ir.aldefen.telranix.android.data.diet.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "dietDay")
data class DietDayEntity(
    @PrimaryKey val id: String,
    @ColumnInfo(name = "dietId") val dietId: String,
    @ColumnInfo val day: String,
    @ColumnInfo(name = "isCheatDay") val isCheatDay: Boolean,
)
