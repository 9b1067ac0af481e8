/*
 * User record from the sign-up response; the mapper reads only its userId.
 */
package android.karafs.karafsapp.ir.caloriecounter.account.signup.persistence.remote.model

data class User(
    val phoneNumber: String,
    val email: String,
    val name: String,
    val userId: String
)
