/*
 * Sends the device's FCM token to the server through AuthApi, running the Retrofit call with
 * BaseRepository.executeCall. The method takes no listener and returns Unit, so callers receive no
 * outcome.
 */
package android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.remote.model.RefreshFcmTokenRequestBody
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.BaseRepository

class AuthRemoteRepository(private val authApi: AuthApi) : BaseRepository(), IAuthRemoteRepository {

    override fun refreshFcmToken(
        fcmToken: String,
        token: String,
    ) {
        // The token is passed as the whole Authorization header value, so callers must supply it
        // in the form the server expects.
        executeCall(
            call = authApi.refreshFcmToken(
                token = token,
                body = RefreshFcmTokenRequestBody(
                    fcmToken
                )
            ),
            listener = object : RequestListener<Unit> {
                override fun onSuccess(result: Unit) {
                }

                override fun onError(message: String) {
                }

            }
        )
    }

}
