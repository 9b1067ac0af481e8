/*
 * Declares a suspending lookup keyed by phone number and market, yielding a BaseResult of a
 * nullable VerificationCodeModel and a String.
 */
package ir.aldefen.telranix.android.domain.account.code

import ir.aldefen.telranix.android.domain.account.code.model.VerificationCodeModel
import ir.aldefen.telranix.android.domain.common.BaseResult

interface IVerificationCodeRepository {
    suspend fun getVerificationCode(
        phoneNumber: String,
        market: String
    ): BaseResult<VerificationCodeModel?, String>
}
