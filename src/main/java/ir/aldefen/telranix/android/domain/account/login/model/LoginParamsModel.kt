/*
 * Carries phone login inputs; fcmToken alone is a var, changeable after construction.
 */
package ir.aldefen.telranix.android.domain.account.login.model

data class LoginParamsModel(
    val phoneNumber: String?,
    val code: String?,
    var fcmToken: String?,
    val market: String,
    val version: String,
    val appCode: String
)
