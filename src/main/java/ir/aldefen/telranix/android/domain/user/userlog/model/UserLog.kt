/*
 * Domain record of one user log entry, with profile fields that can be changed in place beside a
 * fixed id, deletion flag and status.
 */
package ir.aldefen.telranix.android.domain.user.userlog.model

import ir.aldefen.telranix.android.domain.common.ObjectStatus
import java.util.Date

data class UserLog(
    val objectId: String? = "",
    val isDeleted: Boolean = false,
    val relatedDate: Date?,
    var birthDate: Date,
    var breastFeeding: BreastFeedingState,
    var sex: Sex,
    var height: Number,
    var activityLevel: ActivityLevel,
    var isRamadan: Boolean,
    val status: ObjectStatus
)
