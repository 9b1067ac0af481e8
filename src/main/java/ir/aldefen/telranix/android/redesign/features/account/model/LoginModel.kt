/*
 * Login result for the screen layer; userType stays mutable after creation.
 */
package ir.aldefen.telranix.android.redesign.features.account.model

data class LoginModel(
    var userType : String?,
    val referralCode : String,
    val userName: String?
)
