/*
 * Converts referral network data into domain models: a code with its success flag, and a user's
 * referral code with its count and score.
 */
package android.karafs.karafsapp.ir.caloriecounter.account.referral.persistence.remote.model

import android.karafs.karafsapp.ir.caloriecounter.account.referral.domain.model.ReferralModel
import android.karafs.karafsapp.ir.caloriecounter.account.referral.domain.model.UserReferralModel

object ReferralRemoteMapper {

    fun toDomain(code: String, succeed: Boolean) =
        ReferralModel(code = code, succeed = succeed)

    fun userReferralToDomain(model: UserReferralResponse) =
        UserReferralModel(model.code, model.count, model.score)
}
