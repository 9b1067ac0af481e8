/*
 * Holds the full login response as Gson reads it: tokens and expiry time, profile, weight and user
 * logs, goals, scenario, acquaintances, campaigns and referral code. LoginRemoteMapper copies only
 * part of it into the domain Login.
 */
package android.karafs.karafsapp.ir.caloriecounter.account.login.persistence.remote.model

import android.karafs.karafsapp.ir.caloriecounter.appopen.persistance.remote.model.CampaignResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.appopen.persistance.remote.model.UserScenarioResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.persistence.remote.model.ChangeWeightGoalDetailResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.persistence.remote.model.WeightGoalDetailResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.user.acquaintance.persistence.remote.model.AcquaintanceRemoteModel
import android.karafs.karafsapp.ir.caloriecounter.user.profile.persistence.remote.model.ProfileRemoteModel
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.persistence.remote.model.UserLogRemoteModel
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.persistence.remote.model.WeightLogDetailResponseDataModel

import com.google.gson.annotations.SerializedName

/**
 * The JSON key Authorization fills authorization and getToKnows fills acquaintances. weightGoal,
 * changeWeightGoal, userScenario, acquaintances and campaignCode are declared nullable.
 * campaignCode is a single campaign, while _campaignCode is the list the mapper turns into
 * campaignList.
 */
data class LoginResponseDataModel(
    var user: ProfileRemoteModel,
    var userType: String,
    @SerializedName("Authorization") var authorization: String,
    var refreshToken: String,
    var weightLog: WeightLogDetailResponseDataModel,
    var userLog: UserLogRemoteModel,
    var needMigration: Boolean,
    var expirationTime: Long,
    var weightGoal: WeightGoalDetailResponseDataModel?,
    var changeWeightGoal: ChangeWeightGoalDetailResponseDataModel?,
    val userScenario: UserScenarioResponseDataModel?,
    @SerializedName("getToKnows")
    val acquaintances: List<AcquaintanceRemoteModel>?,
    val campaignCode: CampaignResponseDataModel?,
    val _campaignCode: List<CampaignResponseDataModel>,
    val referralCode: String
)
