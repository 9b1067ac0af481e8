/*
 * Describes the JSON that the login call returns, as Gson fills it in. LoginRemoteMapper reads it
 * to build LoginModel. The shop pop-up arrives under the key "shopV2PopUp". Campaigns come both as
 * a single campaignCode object and as the _campaignCode list.
 */
package ir.aldefen.telranix.android.data.account.login.remote.model

import com.google.gson.annotations.SerializedName
import ir.aldefen.telranix.android.data.appopen.remote.model.inner.CampaignResponseModel
import ir.aldefen.telranix.android.data.appopen.remote.model.inner.ShopPopupResponseModel
import ir.aldefen.telranix.android.data.appopen.remote.model.inner.UserScenarioResponseModel
import ir.aldefen.telranix.android.data.user.profile.remote.model.ProfileResponseModel
import ir.aldefen.telranix.android.data.weight.weightlog.remote.model.WeightLogDetailResponseModel

/**
 * Authorization keeps its capitalized name so that Gson's default field naming matches the JSON
 * key without a SerializedName annotation.
 */
data class LoginResponseModel(
    val user: ProfileResponseModel?,
    val userType: String,
    val Authorization: String,
    val refreshToken: String?,
    val weightLog: WeightLogDetailResponseModel?,
    val needMigration: Boolean,
    val expirationTime: Long,
    val subscriptionType: String,
    val userScenario: UserScenarioResponseModel?,
    @SerializedName("shopV2PopUp")
    val shopPopUp: ShopPopupResponseModel?,
    val campaignCode: CampaignResponseModel?,
    val _campaignCode: List<CampaignResponseModel>,
    val referralCode: String,
)
