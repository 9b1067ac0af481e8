/*
 * Server reply holding the user type and an optional authorization token.
 */
package android.karafs.karafsapp.ir.caloriecounter.account.emailvalidation.persistence.remote.model

data class EmailValidationResponseDataModel(
    var userType: String?,
    val Authorization:String?
)
