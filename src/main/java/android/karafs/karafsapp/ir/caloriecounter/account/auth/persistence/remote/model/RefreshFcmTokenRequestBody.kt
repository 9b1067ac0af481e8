/*
 * Request body for the FCM token refresh call; it carries only the token.
 */
package android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.remote.model

data class RefreshFcmTokenRequestBody(val fcmToken: String)
