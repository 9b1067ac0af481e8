/*
 * Converts user logs between the domain UserLog and the wire model UserLogRemoteModel. Dates
 * travel as epoch milliseconds, and ActivityLevel, BreastFeedingState and Sex travel as their
 * constant names, so mapFromDomain and mapToDomain must stay symmetric on these fields.
 * mapToDomainList applies mapToDomain to a whole list with one shared status.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userlog.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.user.userlog.domain.model.ActivityLevel
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.domain.model.BreastFeedingState
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.domain.model.Sex
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.domain.model.UserLog
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.persistence.remote.model.UserLogRemoteModel
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import java.util.Date

class UserLogRemoteMapper {
    companion object {
        fun mapFromDomain(dataModel: UserLog): UserLogRemoteModel {
            return UserLogRemoteModel(
                objectId = if (dataModel.objectId != null) dataModel.objectId.toString() else "",
                relatedDate = dataModel.relatedDate?.time ?: 0,
                birthdate = dataModel.birthDate.time,
                breastFeedingState = dataModel.breastFeeding.name,
                sex = dataModel.sex.name,
                height = dataModel.height,
                activityLevel = dataModel.activityLevel.name,
                isRamadan = dataModel.isRamadan
            )
        }

        /**
         * The status is not part of the remote model, so the caller supplies it. Each valueOf
         * throws IllegalArgumentException if the string from the remote model matches no constant
         * of its enum.
         */
        fun mapToDomain(
            remoteModel: UserLogRemoteModel,
            status: ObjectStatus
        ): UserLog {
            return UserLog(
                    objectId = remoteModel.objectId,
                    relatedDate = Date(remoteModel.relatedDate),
                    birthDate = Date(remoteModel.birthdate),
                    breastFeeding = BreastFeedingState.valueOf(remoteModel.breastFeedingState),
                    sex = Sex.valueOf(remoteModel.sex),
                    height = remoteModel.height,
                    activityLevel = ActivityLevel.valueOf(remoteModel.activityLevel),
                    isRamadan = remoteModel.isRamadan,
                    status = status
            )
        }

        fun mapToDomainList(
                userLogsRemoteList: List<UserLogRemoteModel>?,
                objectStatus: ObjectStatus
        ): List<UserLog> {
            val resultList = mutableListOf<UserLog>()
            // A null input list yields an empty list. Otherwise order is kept, and every item gets
            // the same objectStatus.
            userLogsRemoteList?.let { list ->
                for (model in list) {
                    val foodItem = mapToDomain(
                            model,
                            objectStatus
                    )
                    resultList.add(foodItem)
                }
            }
            return resultList
        }

    }
}
