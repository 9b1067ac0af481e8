/*
 * Defines how an FCM token is pushed to the server using an auth token.
 */
package android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.remote

interface IAuthRemoteRepository {

    fun refreshFcmToken(
        fcmToken: String,
        token: String
    )

}
