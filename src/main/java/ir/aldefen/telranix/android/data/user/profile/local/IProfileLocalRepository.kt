/*
 * Contract for the on-device profile store, which keeps the profile together with an ObjectStatus
 * that callers can read and change.
 */
package ir.aldefen.telranix.android.data.user.profile.local

import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.user.profile.model.ProfileModel

interface IProfileLocalRepository {

    /**
     * The status defaults to NEW when callers omit it.
     */
    suspend fun upsertUserProfile(profileModel: ProfileModel, status: ObjectStatus = ObjectStatus.NEW)

    suspend fun getUserProfile(): ProfileModel?

    suspend fun getUserProfileSyncState(): ObjectStatus?

    suspend fun updateProfileStatus(id: Int, status: ObjectStatus)

    suspend fun syncSharedPreference()

    suspend fun updateUserProfile(profileModel: ProfileModel)

}
