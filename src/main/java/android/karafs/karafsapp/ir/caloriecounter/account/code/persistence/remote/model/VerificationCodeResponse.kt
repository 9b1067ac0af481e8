/*
 * Success payload of requestCode, holding a single sender phone number string.
 */
package android.karafs.karafsapp.ir.caloriecounter.account.code.persistence.remote.model

data class VerificationCodeResponse(val senderPhoneNumber: String)
