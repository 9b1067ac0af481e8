/*
 * Implements the domain profile repository by forwarding each call to one of two backends: the
 * remote store only for sending a profile to the server, and the local store for everything else.
 * It holds no state and adds no logic of its own, so any ordering of save, send and status update
 * is left to callers.
 */
package ir.aldefen.telranix.android.data.user.profile

import ir.aldefen.telranix.android.data.user.profile.local.IProfileLocalRepository
import ir.aldefen.telranix.android.data.user.profile.remote.IProfileRemoteRepository
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.user.profile.IProfileRepository
import ir.aldefen.telranix.android.domain.user.profile.model.ProfileModel

class ProfileRepository(
    private val mProfileLocalRepository: IProfileLocalRepository,
    private val mProfileRemoteRepository: IProfileRemoteRepository
) : IProfileRepository {


    /**
     * No status is passed, so the local default applies and every save through here records status
     * NEW.
     */
    override suspend fun saveUserProfile(profileModel: ProfileModel) {
        mProfileLocalRepository.upsertUserProfile(profileModel)
    }

    override suspend fun getUserProfile(): ProfileModel? {
        return mProfileLocalRepository.getUserProfile()
    }

    override suspend fun getUserProfileSyncState(): ObjectStatus? {
        return mProfileLocalRepository.getUserProfileSyncState()
    }

    /**
     * The only network call here; its result is returned unchanged, and the local status is not
     * touched, which takes a separate updateProfileStatus call.
     */
    override suspend fun sendProfileToServer(profileModel: ProfileModel): BaseResult<Unit, String> {
        return mProfileRemoteRepository.sendProfileToServer(profileModel)
    }

    override suspend fun updateProfileStatus(id: Int, status: ObjectStatus) {
        mProfileLocalRepository.updateProfileStatus(id, status)
    }

    override suspend fun syncSharedPreference() {
        mProfileLocalRepository.syncSharedPreference()
    }

    override suspend fun updateUserProfile(profileModel: ProfileModel) {
        mProfileLocalRepository.updateUserProfile(profileModel)
    }

}
