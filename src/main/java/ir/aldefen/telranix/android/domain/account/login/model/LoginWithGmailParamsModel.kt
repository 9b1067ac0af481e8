/*
 * Carries Gmail login inputs; the token is required, fcmToken mutable.
 */
package ir.aldefen.telranix.android.domain.account.login.model

data class LoginWithGmailParamsModel(
    val token: String,
    var fcmToken: String?,
    val market: String,
    val version: String,
    val appCode: String
)
