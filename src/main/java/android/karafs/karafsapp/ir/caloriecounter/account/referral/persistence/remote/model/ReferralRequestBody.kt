/*
 * Request body that carries a single referral code to the server.
 */
package android.karafs.karafsapp.ir.caloriecounter.account.referral.persistence.remote.model

data class ReferralRequestBody(
    val code: String
)
