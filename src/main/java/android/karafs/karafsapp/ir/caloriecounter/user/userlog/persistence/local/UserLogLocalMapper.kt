package android.karafs.karafsapp.ir.caloriecounter.user.userlog.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.user.userlog.domain.model.ActivityLevel
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.domain.model.BreastFeedingState
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.domain.model.Sex
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.domain.model.UserLog
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.persistence.local.model.UserLogEntity

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * This class maps [UserLog] entity to its local data structure that is [UserLogEntity]
 */
class UserLogLocalMapper {

    companion object {
        fun mapFromDomain(domainModel: UserLog): UserLogEntity {

            // A null objectId falls back to one fixed key, and a null relatedDate to 0 ms.
            // mapToDomain therefore always yields a non-null relatedDate.
            return UserLogEntity(
                objectId = domainModel.objectId ?: "",
                relatedDate = domainModel.relatedDate?.time ?: 0,
                status = domainModel.status,
                activityLevel = domainModel.activityLevel.name,
                birthDate = domainModel.birthDate.toString(),
                isRamadan = domainModel.isRamadan,
                sex = domainModel.sex.name,
                height = domainModel.height.toInt(),
                breastFeedingState = domainModel.breastFeeding.name,
            )
        }

        /**
         * Enums are stored by name, and valueOf throws on an unknown name, so renaming a constant
         * breaks reading old rows. birthDate is written as Date.toString() text and parsed back
         * with a SimpleDateFormat matching that pattern.
         */
        fun mapToDomain(localModel: UserLogEntity): UserLog =

            UserLog(
                objectId = localModel.objectId,
                isDeleted = localModel.isDeleted,
                relatedDate = Date(localModel.relatedDate),
                birthDate = SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US)
                    .parse(localModel.birthDate)!!,
                breastFeeding = BreastFeedingState.valueOf(localModel.breastFeedingState),
                sex = Sex.valueOf(localModel.sex),
                height = localModel.height,
                activityLevel = ActivityLevel.valueOf(localModel.activityLevel),
                isRamadan = localModel.isRamadan,
                status = localModel.status
            )
    }
}
