/*
 * Groups two read-only nullable token strings with a user id that may be null and can be
 * reassigned.
 */
package android.karafs.karafsapp.ir.caloriecounter.account.signup.domain.model

data class SignUpUserType(
    val Authorization: String?,
    val RefreshToken: String?,
    var userId: String?
)
