/*
 * Exposes the verification code lookup as a suspending RegularUseCase: callers pack a phone number
 * and a market into RequestValues, and executeUseCase hands both to the repository.
 */
package ir.aldefen.telranix.android.domain.account.code.usecase

import ir.aldefen.telranix.android.domain.account.code.IVerificationCodeRepository
import ir.aldefen.telranix.android.domain.account.code.model.VerificationCodeModel
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase

class GetVerificationCode(
    private val mAccountRepository: IVerificationCodeRepository
) : RegularUseCase<GetVerificationCode.RequestValues, BaseResult<VerificationCodeModel?, String>>() {

    override suspend fun executeUseCase(requestValues: RequestValues):
            BaseResult<VerificationCodeModel?, String> {
        // Arguments go in the repository's order, phone number then market; both are Strings, so
        // swapping them would still compile.
        return mAccountRepository.getVerificationCode(
            requestValues.phoneNumber,
            requestValues.market
        )
    }

    data class RequestValues(val phoneNumber: String, val market: String) : RequestValue
}
