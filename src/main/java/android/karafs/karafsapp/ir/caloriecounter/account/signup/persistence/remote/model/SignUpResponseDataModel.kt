/*
 * Server reply to sign-up, read by SignUpRemoteMapper.mapToDomain: tokens, a user, an optional
 * user scenario, an optional main campaign, a list of campaigns and a referral code.
 */
package android.karafs.karafsapp.ir.caloriecounter.account.signup.persistence.remote.model

import android.karafs.karafsapp.ir.caloriecounter.appopen.persistance.remote.model.CampaignResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.appopen.persistance.remote.model.UserScenarioResponseDataModel

data class SignUpResponseDataModel(
    val Authorization:String?,
    val refreshToken:String?,
    var user: User,
    val userScenario: UserScenarioResponseDataModel?,
    val campaignCode:CampaignResponseDataModel?,
    val _campaignCode: List<CampaignResponseDataModel>,
    val referralCode:String
)
