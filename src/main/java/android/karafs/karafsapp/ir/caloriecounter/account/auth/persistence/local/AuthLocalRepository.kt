/*
 * Keeps the session's auth values (access token, "complete" token, refresh token, user id, FCM
 * token and the unauthorized flag) in storage reached through UserSharedPrefManager's companion,
 * each under a fixed string key. Callback methods call the RequestListener directly, before they
 * return, on the caller's thread. The *Sync getters return the stored nullable string instead. A
 * value is found again only if reads and writes use the same key, so saveToken writes "TOKEN",
 * which getToken and getFcmToken both read.
 */
package android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.AppController
import android.karafs.karafsapp.ir.caloriecounter.account.auth.UserSharedPrefManager
import android.karafs.karafsapp.ir.caloriecounter.account.auth.domain.model.AuthModel
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

class AuthLocalRepository : IAuthLocalRepository {

    /**
     * Throws if this is constructed before AppController.mContext is set.
     */
    private val prefManager: UserSharedPrefManager.Companion =
        UserSharedPrefManager.init(AppController.mContext)

    /**
     * Writes null under all four token keys and false for the flag. The FCM token is left alone,
     * since it is stored through saveFcmToken and not under these keys.
     */
    override fun clearAuthData() {
        prefManager.apply {

            saveToken(
                "TOKEN_COMPLETE",
                null
            )

            saveToken(
                "TOKEN",
                null
            )

            saveToken(
                "REFRESH_TOKEN",
                null
            )

            saveToken(
                "USER_ID",
                null
            )

            // Resetting the flag means getUnauthorizedSync reports false after a clear, not a
            // leftover true.
            setUnauthorized(
                "Unauthorized",
                false
            )

        }
    }

    /**
     * Always succeeds, even when either value is missing. The auth field then holds null rather
     * than going to onError, unlike getToken.
     */
    override fun getFcmToken(listener: RequestListener<AuthModel>) {
        listener.onSuccess(
            AuthModel(
                auth = prefManager.getToken("TOKEN"),
                fcmToken = prefManager.getFcmToken()
            )
        )
    }

    /**
     * Always succeeds. The auth field is null when no refresh token was saved or after
     * clearAuthData.
     */
    override fun getRefreshToken(listener: RequestListener<AuthModel>) {
        listener.onSuccess(
            AuthModel(
                auth = prefManager.getToken("REFRESH_TOKEN")
            )
        )
    }

    override fun getRefreshTokenSync(): String? =
        prefManager.getToken("REFRESH_TOKEN")

    override fun getToken(listener: RequestListener<AuthModel>) {
        val token = prefManager.getToken("TOKEN")
        // A missing token goes to onError with "NO TOKEN", so onSuccess never receives an
        // AuthModel with a null auth.
        if (token != null) {
            listener.onSuccess(
                AuthModel(
                    auth = token
                )
            )
        } else {
            listener.onError("NO TOKEN")
        }
    }

    /**
     * Uses "TOKEN_COMPLETE", a key separate from "TOKEN". Saving one never fills the other.
     */
    override fun getTokenComplete(listener: RequestListener<AuthModel>) {
        val token = prefManager.getToken("TOKEN_COMPLETE")
        if (token != null) {
            listener.onSuccess(
                AuthModel(
                    auth = token
                )
            )
        } else {
            listener.onError("NO TOKEN")
        }
    }

    override fun getTokenCompleteSync(): String? =
        prefManager.getToken("TOKEN_COMPLETE")


    /**
     * Despite the name, the result is delivered through the listener, not returned.
     */
    override fun getUnauthorizedSync(listener: RequestListener<Boolean>) {
        listener.onSuccess(
            prefManager.getUnauthorized("Unauthorized")
        )
    }

    /**
     * The user id is stored with saveToken under "USER_ID" and comes back wrapped in
     * AuthModel.auth.
     */
    override fun getUserId(listener: RequestListener<AuthModel>) {
        val token = prefManager.getToken("USER_ID")
        if (token != null) {
            listener.onSuccess(
                AuthModel(
                    auth = token
                )
            )
        } else {
            listener.onError("No user id")
        }
    }

    override fun getUserIdSync(): String? =
        prefManager.getToken("USER_ID")

    override fun saveFcmToken(fcmToken: String) {
        prefManager.saveFcmToken(fcmToken)
    }

    /**
     * A null refreshToken stores null, which has the same effect as clearAuthData for that key.
     * onSuccess(true) is sent after every write.
     */
    override fun saveRefreshToken(
        listener: RequestListener<Boolean>,
        refreshToken: String?
    ) {
        prefManager.saveToken(
            "REFRESH_TOKEN",
            refreshToken
        )
        listener.onSuccess(true)
    }

    override fun saveToken(
        listener: RequestListener<Boolean>,
        token: String?
    ) {
        prefManager.saveToken(
            "TOKEN",
            token
        )
        listener.onSuccess(true)
    }

    override fun saveTokenComplete(
        listener: RequestListener<Boolean>,
        token: String?
    ) {
        prefManager.saveToken(
            "TOKEN_COMPLETE",
            token
        )
        listener.onSuccess(true)
    }

    override fun saveUserId(
        listener: RequestListener<Boolean>,
        userId: String?
    ) {
        prefManager.saveToken(
            "USER_ID",
            userId
        )
        listener.onSuccess(true)
    }

    /**
     * Stores the flag under the "Unauthorized" key that getUnauthorizedSync reads, then reports
     * true.
     */
    override fun setUnauthorized(
        listener: RequestListener<Boolean>,
        flag: Boolean
    ) {
        prefManager.setUnauthorized(
            "Unauthorized",
            flag
        )
        listener.onSuccess(true)
    }

}
