/*
 * Keeps the app's auth data (access token, complete token, refresh token, user id, FCM token and
 * an unauthorized flag) by passing reads and writes to the local repository. Callback methods wrap
 * the caller's listener in a new listener that hands on success and error results unchanged. The
 * Sync methods return the local value directly. Only refreshFcmToken uses the remote repository:
 * it first reads the stored token locally and then sends it with the new FCM token.
 */
package android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence

import android.karafs.karafsapp.ir.caloriecounter.account.auth.domain.model.AuthModel
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.local.AuthLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.remote.IAuthRemoteRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The local repository is supplied through the constructor, while the remote one comes from Koin
 * because the class is a KoinComponent.
 */
class AuthRepository(private val mAuthLocalRepository: AuthLocalRepository) :
    IAuthRepository,
    KoinComponent {
    // Resolved lazily from the dependency container on first use
    val mAuthRemoteRepository: IAuthRemoteRepository by lazy {
        // A missing Koin definition shows up on the first access of this property, not when
        // AuthRepository is built.
        get<IAuthRemoteRepository>()
    }

    /**
     * Clearing is passed to the local repository as is; no listener is given, so the caller gets
     * no result.
     */
    override fun clearAuthData() {
        mAuthLocalRepository.clearAuthData()
    }

    /**
     * Unlike the other callback reads, the caller's listener is passed straight to the local
     * repository without a wrapping listener.
     */
    override fun getFcmToken(listener: RequestListener<AuthModel>) {
        mAuthLocalRepository.getFcmToken(listener)
    }

    override fun getRefreshToken(listener: RequestListener<AuthModel>) {
        // The wrapping listener hands on the model and message unchanged, including null
        // responses.
        mAuthLocalRepository.getRefreshToken(object : RequestListener<AuthModel> {
            override fun onError(message: String?) {
                listener.onError(message)
            }

            override fun onSuccess(response: AuthModel?) {
                listener.onSuccess(response)
            }
        })
    }

    /**
     * Returns whatever the local store holds, or null, on the calling thread without a callback.
     */
    override fun getRefreshTokenSync(): String? {
        return mAuthLocalRepository.getRefreshTokenSync()
    }

    override fun getToken(listener: RequestListener<AuthModel>) {
        mAuthLocalRepository.getToken(object : RequestListener<AuthModel> {
            override fun onError(message: String?) {
                listener.onError(message)
            }

            override fun onSuccess(response: AuthModel?) {
                listener.onSuccess(response)
            }
        })
    }

    override fun getTokenComplete(listener: RequestListener<AuthModel>) {
        mAuthLocalRepository.getTokenComplete(object : RequestListener<AuthModel> {
            override fun onError(message: String?) {
                listener.onError(message)
            }

            override fun onSuccess(response: AuthModel?) {
                listener.onSuccess(response)
            }
        })
    }

    override fun getTokenCompleteSync(): String? {
        return mAuthLocalRepository.getTokenCompleteSync()
    }

    /**
     * Despite the Sync name, the result comes back through the listener.
     */
    override fun getUnauthorizedSync(listener: RequestListener<Boolean>) {
        mAuthLocalRepository.getUnauthorizedSync(object : RequestListener<Boolean> {
            override fun onError(message: String?) {
                // String concatenation makes the message a non-null String even when the local
                // layer passes null, unlike the other error forwarders.
                listener.onError(message + "")
            }

            override fun onSuccess(response: Boolean?) {
                listener.onSuccess(response)
            }
        })
    }

    override fun getUserId(listener: RequestListener<AuthModel>) {
        mAuthLocalRepository.getUserId(object : RequestListener<AuthModel> {
            override fun onError(message: String?) {
                listener.onError(message)
            }

            override fun onSuccess(response: AuthModel?) {
                listener.onSuccess(response)
            }
        })
    }

    override fun getUserIdSync(): String? {
        return mAuthLocalRepository.getUserIdSync()
    }

    /**
     * Needs the stored auth token before the remote call, so the FCM token is only sent after the
     * local token lookup succeeds.
     */
    override fun refreshFcmToken(fcmToken: String) {
        mAuthLocalRepository.getToken(object : RequestListener<AuthModel> {
            override fun onSuccess(response: AuthModel?) {
                // A null model or a null auth field is sent as an empty string, so the remote call
                // still runs without a stored token.
                mAuthRemoteRepository.refreshFcmToken(fcmToken, response?.auth ?: "")
            }

            // If the local lookup fails, nothing is sent and no one is told.
            override fun onError(message: String?) {
            }
        })
    }

    override fun saveFcmToken(fcmToken: String) {
        mAuthLocalRepository.saveFcmToken(fcmToken)
    }

    /**
     * The listener comes before the value in every save method here; a null refreshToken is passed
     * to the local layer unchanged.
     */
    override fun saveRefreshToken(listener: RequestListener<Boolean>, refreshToken: String?) {
        mAuthLocalRepository.saveRefreshToken(object : RequestListener<Boolean> {
            override fun onError(message: String?) {
                listener.onError(message)
            }

            override fun onSuccess(response: Boolean?) {
                listener.onSuccess(response)
            }
        }, refreshToken)
    }

    override fun saveToken(listener: RequestListener<Boolean>, token: String?) {
        mAuthLocalRepository.saveToken(object : RequestListener<Boolean> {
            override fun onError(message: String?) {
                listener.onError(message)
            }

            override fun onSuccess(response: Boolean?) {
                listener.onSuccess(response)
            }
        }, token)
    }

    override fun saveTokenComplete(listener: RequestListener<Boolean>, token: String?) {
        mAuthLocalRepository.saveTokenComplete(object : RequestListener<Boolean> {
            override fun onError(message: String?) {
                listener.onError(message)
            }

            override fun onSuccess(response: Boolean?) {
                listener.onSuccess(response)
            }
        }, token)
    }

    override fun saveUserId(listener: RequestListener<Boolean>, userId: String?) {
        mAuthLocalRepository.saveUserId(object : RequestListener<Boolean> {
            override fun onError(message: String?) {
                listener.onError(message)
            }

            override fun onSuccess(response: Boolean?) {
                listener.onSuccess(response)
            }
        }, userId)
    }

    override fun setUnauthorized(listener: RequestListener<Boolean>, flag: Boolean) {
        mAuthLocalRepository.setUnauthorized(object : RequestListener<Boolean> {
            override fun onError(message: String?) {
                // As in getUnauthorizedSync, concatenation turns the forwarded message into a
                // non-null String.
                listener.onError(message + "")
            }

            override fun onSuccess(response: Boolean?) {
                listener.onSuccess(response)
            }
        }, flag)
    }
}
