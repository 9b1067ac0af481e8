/*
 * Implements the domain verification code repository by handing every call to the remote
 * repository, so network work and error mapping stay in that layer.
 */
package ir.aldefen.telranix.android.data.account.code

import ir.aldefen.telranix.android.data.account.code.remote.IVerificationCodeRemoteRepository
import ir.aldefen.telranix.android.domain.account.code.IVerificationCodeRepository
import ir.aldefen.telranix.android.domain.account.code.model.VerificationCodeModel
import ir.aldefen.telranix.android.domain.common.BaseResult

class VerificationCodeRepository(
    private val mAccountRemoteRepository: IVerificationCodeRemoteRepository
) : IVerificationCodeRepository {

    override suspend fun getVerificationCode(
        phoneNumber: String,
        market: String
    ): BaseResult<VerificationCodeModel?, String> {
        // Returns the remote result unchanged, errors included; nothing is cached or retried here.
        return mAccountRemoteRepository.getVerificationCode(phoneNumber, market)
    }
}
