/*
 * Sign-up result: nullable tokens and user id, the user's scenario, an optional campaign, a
 * campaign list and a non-null referral code.
 */
package ir.aldefen.telranix.android.domain.account.signup.model

import ir.aldefen.telranix.android.domain.user.campaign.model.CampaignModel

data class SignUpModel(
    val Authorization: String?,
    val RefreshToken: String?,
    val userId: String?,
    val userScenario: UserScenarioModel,
    val campaign: CampaignModel?,
    val campaignList:List<CampaignModel>,
    val referralCode: String
)
