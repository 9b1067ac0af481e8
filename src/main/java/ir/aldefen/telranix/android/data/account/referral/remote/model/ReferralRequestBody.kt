/*
 * Request body that carries the single referral code sent to the server.
 */
package ir.aldefen.telranix.android.data.account.referral.remote.model

data class ReferralRequestBody(
    val code : String
)
