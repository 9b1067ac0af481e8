/*
 * Body sent when asking for a verification code; the phone number may be null.
 */
package ir.aldefen.telranix.android.data.account.code.remote.model

data class VerificationCodeRequestBody(
    val phoneNumber: String?,
    val market: String
)
