/*
 * Domain-facing referral repository that hands code validation straight to the remote repository.
 * It returns that BaseResult unchanged, with no caching, local check or error translation of its
 * own.
 */
package ir.aldefen.telranix.android.data.account.referral

import ir.aldefen.telranix.android.data.account.referral.remote.IReferralRemoteRepository
import ir.aldefen.telranix.android.domain.account.referral.IReferralRepository
import ir.aldefen.telranix.android.domain.account.referral.model.ReferralModel
import ir.aldefen.telranix.android.domain.common.BaseResult

class ReferralRepository(
    private val remoteRepository: IReferralRemoteRepository
) : IReferralRepository {

    override suspend fun validateReferralCode(code: String): BaseResult<ReferralModel, String> {
        return remoteRepository.validateReferralCode(code)
    }

}
