/*
 * Declares the local auth storage contract used by AuthRepository. For most stored values there is
 * an AuthModel getter and a raw-string Sync getter, and the token and user id setters accept null.
 */
package ir.aldefen.telranix.android.data.account.auth.local

import ir.aldefen.telranix.android.domain.account.auth.model.AuthModel

interface IAuthLocalRepository {

    /**
     * Nullable Boolean, passed straight through from the preference manager by
     * AuthLocalRepository.
     */
    fun clearAuthorization(): Boolean?
    suspend fun clearAppDatabase()
    fun getFcmToken() :AuthModel?
    fun getRefreshTokenSync() :String?
    fun getRefreshToken() :AuthModel?
    fun getToken() : AuthModel?
    fun getTokenComplete() : AuthModel?
    fun getTokenCompleteSync() : String?
    fun getUnauthorizedSync() : Boolean
    fun getUserId() : AuthModel?
    fun getUserIdSync() : String?
    fun saveFcmToken(fcmToken: String)
    fun saveToken(token: String?)
    fun saveTokenComplete(token: String?)
    fun saveRefreshToken(refreshToken: String?)
    fun setUnauthorized(flag: Boolean)
    fun saveUserId(userId: String?)
}
