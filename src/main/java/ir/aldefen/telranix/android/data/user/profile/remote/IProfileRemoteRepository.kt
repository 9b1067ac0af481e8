/*
 * Contract for sending a domain ProfileModel to the server and reporting the outcome as a
 * BaseResult of Unit and String.
 */
package ir.aldefen.telranix.android.data.user.profile.remote

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.user.profile.model.ProfileModel

interface IProfileRemoteRepository {
    suspend fun sendProfileToServer(profileModel: ProfileModel): BaseResult<Unit, String>
}
