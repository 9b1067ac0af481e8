/*
 * Gson model of the response that AppOpenRemoteMapper.mapToDomain turns into AppOpenModel. Every
 * section is nullable, so the mapper can leave any missing part null. The shop popup is read from
 * the "shopV2PopUp" key. Campaigns arrive both as a single campaignCode object and as a
 * _campaignCode list, and each is mapped separately.
 */
package ir.aldefen.telranix.android.data.appopen.remote.model

import com.google.gson.annotations.SerializedName

import ir.aldefen.telranix.android.data.appopen.remote.model.inner.CampaignResponseModel
import ir.aldefen.telranix.android.data.appopen.remote.model.inner.PopUpDataResponseModel
import ir.aldefen.telranix.android.data.appopen.remote.model.inner.ShopPopupResponseModel
import ir.aldefen.telranix.android.data.appopen.remote.model.inner.SupportInfoResponseModel
import ir.aldefen.telranix.android.data.appopen.remote.model.inner.UserScenarioResponseModel

data class AppOpenResponseModel(
    val userScenario: UserScenarioResponseModel?,
    val popUpData: PopUpDataResponseModel?,
    @SerializedName("shopV2PopUp")
    val shopPopUp: ShopPopupResponseModel? = null,
    val advice: List<AdviceResponseModel>? = null,
    val supportInfo: SupportInfoResponseModel? = null,
    val campaignCode: CampaignResponseModel? = null,
    val _campaignCode: List<CampaignResponseModel>? = null
)
