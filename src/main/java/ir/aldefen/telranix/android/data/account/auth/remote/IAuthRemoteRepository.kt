/*
 * AuthRemoteRepository implements all three suspending calls, returning BaseResult values for
 * success and for failure alike.
 */
package ir.aldefen.telranix.android.data.account.auth.remote

import ir.aldefen.telranix.android.domain.account.auth.model.RefreshTokenModel
import ir.aldefen.telranix.android.domain.common.BaseResult

interface IAuthRemoteRepository {
    suspend fun validateToken(): BaseResult<String, String>

    suspend fun refreshToken(): BaseResult<RefreshTokenModel, String>
    suspend fun refreshFcmToken(fcmToken: String?): BaseResult<Unit, String>
}
