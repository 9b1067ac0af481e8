/*
 * Groups what an app-open result carries into one immutable value: the user scenario, optional
 * popups, advice, support contacts and campaigns.
 */
package ir.aldefen.telranix.android.domain.appopen.model

import ir.aldefen.telranix.android.domain.account.signup.model.UserScenarioModel
import ir.aldefen.telranix.android.domain.advice.model.Advice
import ir.aldefen.telranix.android.domain.shop.packages.model.ShopPopupModel
import ir.aldefen.telranix.android.domain.user.campaign.model.CampaignModel
import ir.aldefen.telranix.android.domain.user.scenario.model.PopupDataModel

/**
 * Only userScenario is non-null. popUpData has no default, so callers must pass it, though it may
 * be null. Every other field defaults to null, so consumers must null-check each one before use.
 */
data class AppOpenModel(
    val userScenario: UserScenarioModel,
    val popUpData: PopupDataModel?,
    val shopPopUp: ShopPopupModel? = null,
    val advice: List<Advice>? = null,
    val supportInfo: SupportInfoModel? = null,
    val campaign: CampaignModel? = null,
    val campaignList: List<CampaignModel>? = null,
)
