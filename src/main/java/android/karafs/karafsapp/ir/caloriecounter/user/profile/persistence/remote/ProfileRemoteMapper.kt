/*
 * Converts server response models into domain profile objects through static companion functions.
 * Two functions build a UserProfile from name, phone number and image id, and a third builds
 * UserProfileData from the four fasting fields of a sync response.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.profile.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.user.profile.domain.model.UserProfile
import android.karafs.karafsapp.ir.caloriecounter.user.profile.domain.model.UserProfileData
import android.karafs.karafsapp.ir.caloriecounter.user.profile.persistence.remote.model.ProfileRemoteModel
import android.karafs.karafsapp.ir.caloriecounter.user.profile.persistence.remote.model.ProfileSyncResponseModel
import android.karafs.karafsapp.ir.caloriecounter.user.profile.persistence.remote.model.UserSyncResponseModel

class ProfileRemoteMapper {
    companion object{
        /**
         * Email and userId of the remote model are dropped; only name, phone number and image id
         * reach the domain object.
         */
        fun mapToDomain(remoteModel : ProfileRemoteModel) : UserProfile =
                UserProfile(remoteModel.name ,
                        remoteModel.phoneNumber ,
                        remoteModel.imageId)

        /**
         * Passes fasting id, fasting hour and start hour and minute positionally to the
         * UserProfileData constructor.
         */
        fun mapProfileDataToDomainWithSyncData(model: UserSyncResponseModel.DataResponseModel): UserProfileData =
                UserProfileData(model.fastingId ,
                        model.fastingHour,
                        model.fastingStartHour,
                        model.fastingStartMinute)

        /**
         * Same three fields as mapToDomain, read from the sync response's profile model instead.
         */
        fun mapToDomainWithSyncData(userModel:ProfileSyncResponseModel): UserProfile =
                UserProfile(userModel.name,
                        userModel.phoneNumber,
                        userModel.imageId)

    }

}
