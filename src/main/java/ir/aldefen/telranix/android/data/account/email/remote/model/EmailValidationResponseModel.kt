/*
 * Remote response with a user type and an authorization value, both nullable.
 */
package ir.aldefen.telranix.android.data.account.email.remote.model

data class EmailValidationResponseModel(val userType: String?, val Authorization: String?)
