/*
 * Domain result of completing sign-up: nullable tokens and scenario, an optional current campaign,
 * a campaign list and a non-null referral code.
 */
package android.karafs.karafsapp.ir.caloriecounter.account.signup.domain.model

import android.karafs.karafsapp.ir.caloriecounter.appopen.persistance.remote.model.UserScenarioResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.user.campaign.domain.model.CampaignModel

data class SignUpModel(
    val Authorization: String?,
    val RefreshToken: String?,
    var userId: String?,
    val userScenario: UserScenarioResponseDataModel?,
    val campaign: CampaignModel?,
    val campaignList: List<CampaignModel>,
    val referralCode: String
)
