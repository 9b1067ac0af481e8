/*
 * Declares local storage for a user profile, its profile data holding fasting settings, and a sync
 * state that saveProfile records with the profile and getProfileSyncState reads back, possibly as
 * null.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.profile.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.user.profile.domain.model.UserProfile
import android.karafs.karafsapp.ir.caloriecounter.user.profile.domain.model.UserProfileData
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus

interface IProfileLocalRepository {

    fun saveProfileData(userProfileData: UserProfileData)

    fun getProfileData(): UserProfileData

    fun saveProfile(userProfile: UserProfile, syncState: ObjectStatus)
    fun getProfile(): UserProfile
    fun removeProfile()

    fun getProfileSyncState(): ObjectStatus?

}
