/*
 * Converts the server's verification code reply into the domain model, carrying over only the
 * sender phone number.
 */
package ir.aldefen.telranix.android.data.account.code.remote.model

import ir.aldefen.telranix.android.domain.account.code.model.VerificationCodeModel

object VerificationCodeRemoteMapper {
    fun mapToDomain(data: VerificationCodeResponse): VerificationCodeModel {
        return VerificationCodeModel(data.senderPhoneNumber)
    }

}
