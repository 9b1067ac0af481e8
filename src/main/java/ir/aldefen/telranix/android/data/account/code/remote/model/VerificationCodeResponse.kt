/*
 * Verification code reply whose single field the mapper copies into the domain model.
 */
package ir.aldefen.telranix.android.data.account.code.remote.model

data class VerificationCodeResponse(
    val senderPhoneNumber: String
)
