/*
 * Defines the locally stored auth state as listener-based reads and writes, plus *Sync getters
 * that return the nullable stored string directly.
 */
package android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.account.auth.domain.model.AuthModel
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

interface IAuthLocalRepository {

    fun clearAuthData()
    fun getFcmToken(listener: RequestListener<AuthModel>)
    fun getRefreshToken(listener: RequestListener<AuthModel>)
    /**
     * The Sync getters return null when nothing is stored under their key.
     */
    fun getRefreshTokenSync(): String?
    fun getToken(listener: RequestListener<AuthModel>)
    fun getTokenComplete(listener: RequestListener<AuthModel>)
    fun getTokenCompleteSync(): String?

    fun getUnauthorizedSync(listener: RequestListener<Boolean>)
    fun getUserId(listener: RequestListener<AuthModel>)
    fun getUserIdSync(): String?
    fun saveFcmToken(fcmToken: String)
    /**
     * Save methods accept null, which clears the stored value.
     */
    fun saveRefreshToken(listener: RequestListener<Boolean>, refreshToken: String?)
    fun saveToken(listener: RequestListener<Boolean>, token: String?)
    fun saveTokenComplete(listener: RequestListener<Boolean>, token: String?)
    fun saveUserId(listener: RequestListener<Boolean>, userId: String?)
    fun setUnauthorized(listener: RequestListener<Boolean>, flag: Boolean)

}
