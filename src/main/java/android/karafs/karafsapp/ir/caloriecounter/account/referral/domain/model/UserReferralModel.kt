/*
 * Holds the user's own referral code with its count and score.
 */
package android.karafs.karafsapp.ir.caloriecounter.account.referral.domain.model

data class UserReferralModel(
	val code: String,
	val count: Int,
	val score: Int
)
