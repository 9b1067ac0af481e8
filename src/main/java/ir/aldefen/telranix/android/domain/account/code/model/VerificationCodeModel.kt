/*
 * Holds one non-null value, the sender phone number string.
 */
package ir.aldefen.telranix.android.domain.account.code.model

data class VerificationCodeModel(
    val senderPhoneNumber: String
)
