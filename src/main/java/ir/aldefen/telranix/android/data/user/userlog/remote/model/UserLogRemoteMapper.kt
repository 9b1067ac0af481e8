/*
 * Converts user logs between the domain UserLog, the remote detail model and the local
 * UserLogEntity through stateless companion functions. Outgoing mappings flatten Dates to epoch
 * milliseconds and enums to their names. The incoming mapping reverses this with Date(long) and
 * valueOf.
 */
package ir.aldefen.telranix.android.data.user.userlog.remote.model

import userlog.UserLog
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.persistence.local.model.UserLogEntity
import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.user.userlog.model.ActivityLevel
import ir.aldefen.telranix.android.domain.user.userlog.model.BreastFeedingState
import ir.aldefen.telranix.android.domain.user.userlog.model.Sex
import java.util.Date

class UserLogRemoteMapper {
    companion object {
        /**
         * A null relatedDate becomes 0L, which mapToDomain later reads back as the epoch start
         * rather than null.
         */
        fun mapFromDomain(dataModel: UserLog) = UserLogDetailResponseModel(
            dataModel.objectId ?: "",
            relatedDate = dataModel.relatedDate?.time ?: 0L,
            birthdate = dataModel.birthdate.time,
            dataModel.breastFeedingState.name,
            dataModel.sex.name,
            dataModel.height,
            dataModel.activityLevel.name,
            dataModel.isRamadan
        )

        /**
         * Same conversion as mapFromDomain, but its positional arguments rely on the entity's
         * constructor order.
         */
        fun mapFromUserLog(dataModel: UserLog) = UserLogEntity(
            dataModel.objectId ?: "",
            relatedDate = dataModel.relatedDate?.time ?: 0L,
            birthdate = dataModel.birthdate.time,
            dataModel.breastFeedingState.name,
            dataModel.sex.name,
            dataModel.height,
            dataModel.activityLevel.name,
            dataModel.isRamadan
        )

        /**
         * valueOf throws IllegalArgumentException for any unmatched string, isDeleted is always
         * false, and the caller supplies the status.
         */
        fun mapToDomain(remoteModel: UserLogDetailResponseModel,status:ObjectStatus) = UserLog(
            objectId = remoteModel.objectId,
            isDeleted = false,
            relatedDate = Date(remoteModel.relatedDate),
            birthdate = Date(remoteModel.birthdate),
            breastFeedingState = BreastFeedingState.valueOf(remoteModel.breastFeedingState),
            sex = Sex.valueOf(remoteModel.sex),
            height = remoteModel.height,
            activityLevel = ActivityLevel.valueOf(remoteModel.activityLevel),
            isRamadan = remoteModel.isRamadan,
            status = status,
        )

        /**
         * A null list yields null rather than an empty list, and every element gets the same
         * status.
         */
        fun mapToDomainList(model: List<UserLogDetailResponseModel>?,objectStatus: ObjectStatus): List<UserLog>? {
            return model?.map {
                mapToDomain(it,objectStatus)
            }
        }
    }
}
