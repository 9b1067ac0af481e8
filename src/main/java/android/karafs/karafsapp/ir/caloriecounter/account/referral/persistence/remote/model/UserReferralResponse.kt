/*
 * Server reply holding a user's referral code, count and score.
 */
package android.karafs.karafsapp.ir.caloriecounter.account.referral.persistence.remote.model

data class UserReferralResponse(
    val code: String,
    val count: Int,
    val score: Int
)
