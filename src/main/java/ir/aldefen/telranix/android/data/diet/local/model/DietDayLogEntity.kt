/*
 * Logged cheat state in day_log. The composite key allows only one row for each dietId and day
 * pair.
 */
package ir.aldefen.telranix.android.data.diet.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "day_log", primaryKeys = ["dietId", "day"])
data class DietDayLogEntity(
    @ColumnInfo val dietId: String,
    @ColumnInfo val day: String,
    @ColumnInfo(name = "isCheatDay") val isCheatDay: Boolean
)
