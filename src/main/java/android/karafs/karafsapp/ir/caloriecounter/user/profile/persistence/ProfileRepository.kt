/*
 * Combines a local profile store with a remote one: reads, saves and removal go to the local
 * store, and server traffic happens only in syncProfileToServer. Each saved profile carries an
 * ObjectStatus. EDIT marks a local change still to be uploaded, and SYNC marks one matching the
 * server. Server sync data and a successful upload both save SYNC, so syncProfileToServer then
 * does nothing until another EDIT save.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.profile.persistence

import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.user.profile.domain.model.UserProfile
import android.karafs.karafsapp.ir.caloriecounter.user.profile.domain.model.UserProfileData
import android.karafs.karafsapp.ir.caloriecounter.user.profile.persistence.local.IProfileLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.user.profile.persistence.remote.IProfileRemoteRepository
import android.karafs.karafsapp.ir.caloriecounter.user.profile.persistence.remote.ProfileRemoteMapper
import android.karafs.karafsapp.ir.caloriecounter.user.profile.persistence.remote.model.UserSyncResponseModel
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import android.util.Log

class ProfileRepository(
        private val mProfileLocalRepository: IProfileLocalRepository,
        private val mProfileRemoteRepository: IProfileRemoteRepository
) : IProfileRepository {

    override fun getProfile(): UserProfile? = mProfileLocalRepository.getProfile()

    /**
     * Reads local data synchronously and always calls onSuccess, possibly with null. onError is
     * never called here.
     */
    override fun getProfileData(listener: RequestListener<UserProfileData?>) {
        listener.onSuccess(mProfileLocalRepository.getProfileData())
    }

    override fun removeProfile() = mProfileLocalRepository.removeProfile()

    override fun saveProfile(userProfile: UserProfile, syncState: ObjectStatus)
            = mProfileLocalRepository.saveProfile(userProfile, syncState)

    override fun syncProfileToServer() {
        // Any state other than EDIT returns without sending and without any callback.
        if (mProfileLocalRepository.getProfileSyncState() == ObjectStatus.EDIT) {
            // On success this snapshot marks the profile SYNC only if the stored profile still
            // equals it; an edit made while the request is in flight stays EDIT.
            val profile = mProfileLocalRepository.getProfile()
            mProfileRemoteRepository.sendProfileToServer(object : RequestListener<Void> {
                override fun onError(message: String?) {
                    // Failures are only logged. The state stays EDIT, so a later call sends again.
                    Log.i("PROFILE", "${message ?: "no message"}")
                }

                override fun onSuccess(response: Void?) {
                    ProfileRepository@ mProfileLocalRepository.saveProfile(profile, ObjectStatus.SYNC)
                }
            }, profile)
        }
    }

    override fun syncProfileWithSyncData(model: UserSyncResponseModel) {
        // Server data replaces the local profile as SYNC, discarding any unsent EDIT changes. A
        // null data part leaves the stored profile data unchanged.
        val profile = ProfileRemoteMapper.mapToDomainWithSyncData(model.user)
        mProfileLocalRepository.saveProfile(profile, ObjectStatus.SYNC)
        model.data?.let {
            val data = ProfileRemoteMapper.mapProfileDataToDomainWithSyncData(it)
            mProfileLocalRepository.saveProfileData(data)
        }
    }
}
