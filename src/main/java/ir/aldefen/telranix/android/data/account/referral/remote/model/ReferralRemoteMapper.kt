/*
 * Builds a domain ReferralModel from a referral code and a success flag, copying both values
 * unchanged.
 */
package ir.aldefen.telranix.android.data.account.referral.remote.model

import ir.aldefen.telranix.android.domain.account.referral.model.ReferralModel

object ReferralRemoteMapper {
    fun toDomain(code: String, succeed: Boolean) : ReferralModel{
        return ReferralModel(
            code = code,
            succeed = succeed
        )
    }
}
