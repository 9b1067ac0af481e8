/*
 * Declares the suspend operations for profile storage: local read, save and update, sync-state
 * lookup, and upload. Every call must run inside a coroutine.
 */
package ir.aldefen.telranix.android.domain.user.profile

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.user.profile.model.ProfileModel

interface IProfileRepository {
    suspend fun getUserProfile(): ProfileModel?
    suspend fun getUserProfileSyncState(): ObjectStatus?
    suspend fun syncSharedPreference()
    suspend fun saveUserProfile(profileModel: ProfileModel)
    /**
     * Changes only the sync status of the profile with this id, unlike updateUserProfile, which
     * takes a full model.
     */
    suspend fun updateProfileStatus(id: Int, status: ObjectStatus)
    suspend fun updateUserProfile(profileModel: ProfileModel)
    /**
     * Failures come back in a BaseResult with a String error type, not as a thrown exception.
     */
    suspend fun sendProfileToServer(profileModel: ProfileModel): BaseResult<Unit, String>
}
