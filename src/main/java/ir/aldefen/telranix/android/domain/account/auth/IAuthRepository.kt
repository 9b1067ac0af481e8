/*
 * Contract for keeping authorization state: setters store tokens and the user id, getters return
 * them either wrapped in AuthModel or as plain Sync values, and suspend methods run refresh,
 * validation and database clearing, reporting outcomes as BaseResult with a String error.
 */
package ir.aldefen.telranix.android.domain.account.auth

import ir.aldefen.telranix.android.domain.account.auth.model.AuthModel
import ir.aldefen.telranix.android.domain.account.auth.model.RefreshTokenModel
import ir.aldefen.telranix.android.domain.common.BaseResult

interface IAuthRepository {
    fun saveToken(token: String?)

    fun saveTokenComplete(token: String?)

    fun saveRefreshToken(refreshToken: String?)

    fun getToken(): AuthModel?

    fun getTokenComplete(): AuthModel?

    fun getTokenCompleteSync(): String?

    fun getRefreshToken(): AuthModel?

    fun clearAuthorization(): Boolean?

    fun getRefreshTokenSync(): String?

    fun getUnauthorizedSync(): Boolean

    /**
     * Writes the flag that getUnauthorizedSync reads back.
     */
    fun setUnauthorized(value: Boolean)

    fun getUserId(): AuthModel?

    fun saveUserId(userId: String?)

    fun getUserIdSync(): String?

    fun saveFcmToken(fcmToken: String)

    fun getFcmToken(): AuthModel?

    suspend fun refreshFcmToken(fcmToken: String?): BaseResult<Unit, String>

    /**
     * On success, returns both the new authorization and the new refresh token together.
     */
    suspend fun refreshToken(): BaseResult<RefreshTokenModel, String>

    suspend fun validateToken(): BaseResult<String, String>

    suspend fun clearAppDatabase()
}
