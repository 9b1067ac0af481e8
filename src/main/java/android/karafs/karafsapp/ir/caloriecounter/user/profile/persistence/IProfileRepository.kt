/*
 * Defines profile storage: reading, saving with a sync state, removal, pushing edits to the server
 * and applying server sync data.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.profile.persistence

import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.user.profile.domain.model.UserProfile
import android.karafs.karafsapp.ir.caloriecounter.user.profile.domain.model.UserProfileData
import android.karafs.karafsapp.ir.caloriecounter.user.profile.persistence.remote.model.UserSyncResponseModel
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus

interface IProfileRepository {

    fun getProfile(): UserProfile?

    fun removeProfile()

    /**
     * syncState is stored with the profile, and ProfileRepository uploads only when it is EDIT.
     */
    fun saveProfile(userProfile: UserProfile, syncState: ObjectStatus)

    fun syncProfileToServer()

    /**
     * Delivers the profile data through the listener rather than as a return value.
     */
    fun getProfileData(listener: RequestListener<UserProfileData?>)

    fun syncProfileWithSyncData(model: UserSyncResponseModel)

}
