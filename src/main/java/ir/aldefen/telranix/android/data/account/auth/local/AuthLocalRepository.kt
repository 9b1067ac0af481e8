/*
 * Keeps authentication values in shared preferences through AuthSharedPrefManager, each under one
 * of the fixed keys in the companion object, and clears the app database on request. The AuthModel
 * getters wrap the stored string and return null when nothing is stored, while the Sync getters
 * return the raw string for the same key. The preference manager is built lazily from the
 * application context, so constructing this class touches no preferences.
 */
package ir.aldefen.telranix.android.data.account.auth.local

import ir.aldefen.telranix.android.data.account.util.AuthSharedPrefManager
import ir.aldefen.telranix.android.data.base.AppController
import ir.aldefen.telranix.android.data.base.database.ApplicationDatabase
import ir.aldefen.telranix.android.domain.account.auth.model.AuthModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AuthLocalRepository(private val applicationDatabase: ApplicationDatabase) :
    IAuthLocalRepository {

    /**
     * Built on first access, so AppController must be able to supply its context by then.
     */
    private val prefManager by lazy {
        AuthSharedPrefManager.Companion.init(AppController.mContext())
    }

    /**
     * Preference key strings; renaming one leaves values already saved under the old key
     * unreadable.
     */
    companion object {
        private const val TOKEN = "TOKEN"
        private const val REFRESH_TOKEN = "REFRESH_TOKEN"
        private const val TOKEN_COMPLETE = "TOKEN_COMPLETE"
        private const val USER_ID = "USER_ID"
        private const val UNAUTHORIZED = "Unauthorized"
    }

    override fun clearAuthorization() = prefManager.clearAuthSharePreference()

    /**
     * Never null: it pairs the stored access token with the FCM token, which the manager reads
     * without a key from here, even if both are absent.
     */
    override fun getFcmToken(): AuthModel =
        AuthModel(prefManager.getToken(TOKEN), prefManager.getFcmToken())

    override fun getRefreshToken(): AuthModel? {
        // Example: nothing stored under REFRESH_TOKEN gives null; a stored value v gives
        // AuthModel(v).
        return prefManager.getToken(REFRESH_TOKEN)?.let { AuthModel(it) }
    }


    override fun getToken(): AuthModel? {
        return prefManager.getToken(TOKEN)?.let { AuthModel(it) }
    }

    override fun getTokenComplete(): AuthModel? {
        return prefManager.getToken(TOKEN_COMPLETE)?.let { AuthModel(it) }
    }

    override fun getTokenCompleteSync(): String? = prefManager.getToken(TOKEN_COMPLETE)

    override fun getUnauthorizedSync(): Boolean = prefManager.getUnauthorized(UNAUTHORIZED)

    override fun getUserId(): AuthModel? {
        return prefManager.getToken(USER_ID)?.let { AuthModel(it) }
    }

    override fun getUserIdSync(): String? = prefManager.getToken(USER_ID)

    override fun saveFcmToken(fcmToken: String) = prefManager.saveFcmToken(fcmToken)

    override fun saveToken(token: String?) = prefManager.saveToken(TOKEN, token)

    override fun saveTokenComplete(token: String?) = prefManager.saveToken(TOKEN_COMPLETE, token)

    override fun setUnauthorized(flag: Boolean) = prefManager.setUnauthorized(UNAUTHORIZED, flag)

    override fun getRefreshTokenSync(): String? = prefManager.getToken(REFRESH_TOKEN)

    override fun saveRefreshToken(refreshToken: String?)=  prefManager.saveToken(REFRESH_TOKEN, refreshToken)

    override fun saveUserId(userId: String?) = prefManager.saveToken(USER_ID, userId)

    override suspend fun clearAppDatabase() {
        // Clearing all tables is blocking work, so it runs on the IO dispatcher rather than on the
        // caller's thread.
        withContext(Dispatchers.IO) {
            applicationDatabase.clearAllTables()
        }
    }

}
