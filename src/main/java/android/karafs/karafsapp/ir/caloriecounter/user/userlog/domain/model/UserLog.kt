/*
 * Holds one user log entry as a data class. Equality, hashCode and copy therefore cover all ten
 * constructor properties.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userlog.domain.model

import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus

import java.util.Date

data class UserLog(
        var objectId:String? = "",
        var isDeleted:Boolean = false,
        var relatedDate: Date?,
        var birthDate: Date,
        var breastFeeding: BreastFeedingState,
        var sex: Sex,
        var height: Number,
        var activityLevel: ActivityLevel,
        var isRamadan:Boolean,
        var status: ObjectStatus)
