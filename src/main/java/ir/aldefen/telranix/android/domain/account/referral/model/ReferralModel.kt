/*
 * Holds a referral code together with a flag telling whether it succeeded.
 */
package ir.aldefen.telranix.android.domain.account.referral.model

data class ReferralModel(
    val code: String,
    val succeed: Boolean
)
