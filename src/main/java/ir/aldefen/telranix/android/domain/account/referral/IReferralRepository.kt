/*
 * Suspending contract that checks a referral code and answers with a BaseResult over ReferralModel
 * and String.
 */
package ir.aldefen.telranix.android.domain.account.referral

import ir.aldefen.telranix.android.domain.account.referral.model.ReferralModel
import ir.aldefen.telranix.android.domain.common.BaseResult

interface IReferralRepository {
    suspend fun validateReferralCode(code: String): BaseResult<ReferralModel, String>
}
