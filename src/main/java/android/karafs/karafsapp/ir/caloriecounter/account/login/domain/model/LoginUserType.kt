/*
 * Holds a single user type string, which may be null and can be reassigned.
 */
package android.karafs.karafsapp.ir.caloriecounter.account.login.domain.model

data class LoginUserType(
    var userType: String?

)
