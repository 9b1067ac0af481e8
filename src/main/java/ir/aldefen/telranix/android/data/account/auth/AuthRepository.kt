/*
 * Implements the domain auth interface by forwarding each call to one of two injected sources,
 * keeping no state of its own. Storage of the access token, complete token, refresh token, user
 * id, FCM token and unauthorized flag, plus database clearing, goes to the local repository. FCM
 * token refresh, token refresh and token validation go to the remote one. Stored values therefore
 * come only from what the local side persisted, and network outcomes return as BaseResult wrappers
 * unchanged.
 */
package ir.aldefen.telranix.android.data.account.auth

import ir.aldefen.telranix.android.data.account.auth.local.IAuthLocalRepository
import ir.aldefen.telranix.android.data.account.auth.remote.IAuthRemoteRepository
import ir.aldefen.telranix.android.domain.account.auth.IAuthRepository
import ir.aldefen.telranix.android.domain.account.auth.model.AuthModel
import ir.aldefen.telranix.android.domain.account.auth.model.RefreshTokenModel
import ir.aldefen.telranix.android.domain.common.BaseResult

class AuthRepository(
    private val mAuthLocalRepository: IAuthLocalRepository,
    private val mAuthRemoteRepository: IAuthRemoteRepository
) : IAuthRepository {


    /**
     * Suspends because the local implementation shown switches to the IO dispatcher to wipe every
     * database table.
     */
    override suspend fun clearAppDatabase() = mAuthLocalRepository.clearAppDatabase()

    override fun clearAuthorization() = mAuthLocalRepository.clearAuthorization()

    override fun getFcmToken() = mAuthLocalRepository.getFcmToken()

    /**
     * Null when nothing is stored under the refresh key; getRefreshTokenSync returns the same
     * value as a raw string instead.
     */
    override fun getRefreshToken(): AuthModel?  = mAuthLocalRepository.getRefreshToken()

    override fun getRefreshTokenSync(): String? = mAuthLocalRepository.getRefreshTokenSync()

    override fun getToken(): AuthModel? = mAuthLocalRepository.getToken()

    override fun getTokenComplete(): AuthModel? = mAuthLocalRepository.getTokenComplete()

    override fun getTokenCompleteSync(): String? = mAuthLocalRepository.getTokenCompleteSync()

    override fun getUnauthorizedSync(): Boolean = mAuthLocalRepository.getUnauthorizedSync()

    override fun getUserId(): AuthModel? = mAuthLocalRepository.getUserId()

    override fun getUserIdSync(): String? = mAuthLocalRepository.getUserIdSync()

    /**
     * fcmToken may be null and is passed through as is; a failure comes back as the String side of
     * the result.
     */
    override suspend fun refreshFcmToken(fcmToken: String?): BaseResult<Unit, String> = mAuthRemoteRepository.refreshFcmToken(fcmToken)

    override suspend fun refreshToken(): BaseResult<RefreshTokenModel, String> = mAuthRemoteRepository.refreshToken()

    override fun saveFcmToken(fcmToken: String)= mAuthLocalRepository.saveFcmToken(fcmToken)

    override fun saveRefreshToken(refreshToken: String?) =mAuthLocalRepository.saveRefreshToken(refreshToken)

    override fun saveToken(token: String?) = mAuthLocalRepository.saveToken(token)

    override fun saveTokenComplete(token: String?)= mAuthLocalRepository.saveTokenComplete(token)

    override fun saveUserId(userId: String?)= mAuthLocalRepository.saveUserId(userId)

    override fun setUnauthorized(flag: Boolean) = mAuthLocalRepository.setUnauthorized(flag)

    /**
     * Validation is purely remote; no stored token is read or changed at this level.
     */
    override suspend fun validateToken(): BaseResult<String, String> = mAuthRemoteRepository.validateToken()
}
