/*
 * Carries a user's contact details and id as a remote response.
 */
package ir.aldefen.telranix.android.data.account.signup.remote.model

data class UserResponseModel(
    val phoneNumber: String,
    val email: String,
    val name: String,
    val userId: String
)
