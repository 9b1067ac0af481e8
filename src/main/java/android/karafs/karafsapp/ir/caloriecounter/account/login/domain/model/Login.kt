/*
 * Holds the result of a login user-type request as it travels from the remote repository through
 * LoginRepository to the GetLoginUserType callback.
 */
package android.karafs.karafsapp.ir.caloriecounter.account.login.domain.model

import android.karafs.karafsapp.ir.caloriecounter.appopen.persistance.remote.model.CampaignResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.appopen.persistance.remote.model.UserScenarioResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.user.acquaintance.persistence.remote.model.AcquaintanceRemoteModel
import android.karafs.karafsapp.ir.caloriecounter.user.campaign.domain.model.CampaignModel

/**
 * userType is the only mutable field; campaignList and referralCode are non-null, while every
 * other field may be null.
 */
data class Login (
    var userType: String?,
    val userScenario: UserScenarioResponseDataModel?,
    val acquaintance: List<AcquaintanceRemoteModel>?,
    val campaign: CampaignResponseDataModel?,
    val campaignList: List<CampaignModel>,
    val referralCode: String
)
