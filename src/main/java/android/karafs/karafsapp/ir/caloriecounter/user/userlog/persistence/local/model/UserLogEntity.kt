package android.karafs.karafsapp.ir.caloriecounter.user.userlog.persistence.local.model

import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The UserLog is a entity class to represent the user logging info in specific dat
 * @param objectId: indicates the objectId of a user log. it might be blank if it has not been synced yet
 * @param isDeleted: indicates whether the [UserLog] has been deleted or not
 * @param status: the current status of a locally crated user log
 * @param relatedDate: the actual date that the [UserLog] entity belongs to, its unit is Milli Seconds
 * @param birthDate: the birth date of the who uses the app, as the string form of a date
 * @param sex: indicates the sex type of the user
 * @param breastFeedingState: indicates whether user is in breast feeding period or not
 * @param isRamadan: indicates whether Ramadan is ongoing or not
 */
@Entity(tableName = "userLog")
data class UserLogEntity constructor(
    @PrimaryKey(autoGenerate = false) val objectId: String,
    val isDeleted: Boolean = false,
    var status: ObjectStatus,
    val relatedDate: Long,
    val birthDate: String,
    val sex: String,
    val activityLevel: String,
    val breastFeedingState: String,
    val isRamadan: Boolean,
    val height: Int,
)
