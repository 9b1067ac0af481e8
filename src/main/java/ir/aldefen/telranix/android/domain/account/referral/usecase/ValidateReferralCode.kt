/*
 * Use case that checks a referral code by handing it straight to an IReferralRepository, with no
 * extra logic.
 */
package ir.aldefen.telranix.android.domain.account.referral.usecase

import ir.aldefen.telranix.android.domain.account.referral.IReferralRepository
import ir.aldefen.telranix.android.domain.account.referral.model.ReferralModel
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase

class ValidateReferralCode(private val referralRepository: IReferralRepository) :
    RegularUseCase<ValidateReferralCode.RequestValues, BaseResult<ReferralModel, String>>() {
    /**
     * Forwards requestValues.code as is and returns the repository's BaseResult unchanged, so
     * checking and error handling lie with the repository or caller.
     */
    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<ReferralModel, String> {
        return referralRepository.validateReferralCode(requestValues.code)
    }

    data class RequestValues(val code: String) : RegularUseCase.RequestValue
}
