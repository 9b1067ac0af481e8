package ir.aldefen.telranix.android.data.account.auth.remote.model

/**
 * Request body carrying the latest FCM token.
 */
data class RefreshFcmTokenRequestBody(
    val fcmToken: String?
)
