/*
 * Contract for the network-side referral-code check, answering with a BaseResult typed by
 * ReferralModel and String.
 */
package ir.aldefen.telranix.android.data.account.referral.remote

import ir.aldefen.telranix.android.domain.account.referral.model.ReferralModel
import ir.aldefen.telranix.android.domain.common.BaseResult

interface IReferralRemoteRepository {

    suspend fun validateReferralCode(code: String): BaseResult<ReferralModel, String>
}
