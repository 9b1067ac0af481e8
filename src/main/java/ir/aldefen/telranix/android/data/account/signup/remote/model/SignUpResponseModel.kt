/*
 * Holds the server's sign-up reply. Every field except the campaign list and the referral code may
 * be null, and SignUpRemoteMapper turns it into a SignUpModel.
 */
package ir.aldefen.telranix.android.data.account.signup.remote.model

import ir.aldefen.telranix.android.data.appopen.remote.model.inner.CampaignResponseModel
import ir.aldefen.telranix.android.data.appopen.remote.model.inner.UserScenarioResponseModel

data class SignUpResponseModel(

    val Authorization: String?,

    val refreshToken: String?,

    val user: UserResponseModel?,

    val userScenario: UserScenarioResponseModel?,

    val campaignCode: CampaignResponseModel?,

    val _campaignCode: List<CampaignResponseModel>,

    val referralCode: String

)
