/*
 * Sets out the auth storage contract that AuthRepository fulfils. Stored values are read either
 * through a RequestListener callback or, in the Sync variants, as a nullable String return value.
 */
package android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence

import android.karafs.karafsapp.ir.caloriecounter.account.auth.domain.model.AuthModel
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

interface IAuthRepository {
    fun clearAuthData()
    fun getFcmToken(listener: RequestListener<AuthModel>)
    fun getRefreshToken(listener: RequestListener<AuthModel>)
    fun getRefreshTokenSync(): String?
    fun getToken(listener: RequestListener<AuthModel>)
    fun getTokenComplete(listener: RequestListener<AuthModel>)
    fun getTokenCompleteSync(): String?
    fun getUnauthorizedSync(listener: RequestListener<Boolean>)
    fun getUserId(listener: RequestListener<AuthModel>)
    fun getUserIdSync(): String?
    fun refreshFcmToken(fcmToken: String)
    fun saveFcmToken(fcmToken: String)
    /**
     * Save methods take the listener first and a nullable value second, and report a Boolean
     * result.
     */
    fun saveRefreshToken(listener: RequestListener<Boolean>, refreshToken: String?)
    fun saveToken(listener: RequestListener<Boolean>, token: String?)
    fun saveTokenComplete(listener: RequestListener<Boolean>, token: String?)
    fun saveUserId(listener: RequestListener<Boolean>, userId: String?)
    fun setUnauthorized(listener: RequestListener<Boolean>, flag: Boolean)
}
