/*
 * Lets Room store an ObjectStatus as an integer column and read it back.
 */
package android.karafs.karafsapp.ir.caloriecounter.base.db.converter

import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import androidx.room.TypeConverter

class ObjectStatusConverter {

    @TypeConverter
    fun fromStatus(statusEnum: ObjectStatus): Int {
        return statusEnum.ordinal
    }

    @TypeConverter
    fun toStatus(statusCode:Int): ObjectStatus {
        // Writing uses the ordinal, but reading uses fixed codes. The two agree only while NEW,
        // EDIT and SYNC are the first three constants in that order. Any other code reads as NEW.
        return when (statusCode) {
            0 -> ObjectStatus.NEW
            1 -> ObjectStatus.EDIT
            2 -> ObjectStatus.SYNC
            else -> ObjectStatus.NEW
        }
    }
}
