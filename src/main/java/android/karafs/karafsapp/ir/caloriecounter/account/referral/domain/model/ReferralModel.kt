/*
 * Holds a referral code and whether its validation succeeded.
 */
package android.karafs.karafsapp.ir.caloriecounter.account.referral.domain.model

data class ReferralModel(
	val code: String,
	val succeed: Boolean
)
