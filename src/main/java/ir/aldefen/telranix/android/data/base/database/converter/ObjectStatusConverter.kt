/*
 * Room converter that saves ObjectStatus as its ordinal and maps 0, 1 and 2 back to NEW, EDIT and
 * SYNC; any other code reads as NEW. Reordering the enum shifts stored ordinals.
 */
package ir.aldefen.telranix.android.data.base.database.converter

import androidx.room.TypeConverter
import ir.aldefen.telranix.android.domain.common.ObjectStatus

class ObjectStatusConverter {
    @TypeConverter
    fun fromStatus(statusEnum: ObjectStatus): Int {
        return statusEnum.ordinal
    }

    @TypeConverter
    fun toStatus(statusCode: Int): ObjectStatus {
        return when (statusCode) {
            0 -> ObjectStatus.NEW
            1 -> ObjectStatus.EDIT
            2 -> ObjectStatus.SYNC
            else -> ObjectStatus.NEW
        }
    }


}
