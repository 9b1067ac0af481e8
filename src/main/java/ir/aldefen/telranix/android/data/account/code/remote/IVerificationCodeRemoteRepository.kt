/*
 * Contract for requesting a verification code remotely, implemented by the Retrofit-backed remote
 * repository and used by the domain-facing repository.
 */
package ir.aldefen.telranix.android.data.account.code.remote

import ir.aldefen.telranix.android.domain.account.code.model.VerificationCodeModel
import ir.aldefen.telranix.android.domain.common.BaseResult

/**
 * Verification code remote repository interface.
 */
interface IVerificationCodeRemoteRepository {
    suspend fun getVerificationCode(
        phoneNumber: String,
        market: String
    ): BaseResult<VerificationCodeModel?, String>
}
