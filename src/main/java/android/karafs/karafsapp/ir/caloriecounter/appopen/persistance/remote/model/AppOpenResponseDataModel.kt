/*
 * Gson model of the app-open response, where every section is nullable so the server may leave any
 * of them out.
 */
package android.karafs.karafsapp.ir.caloriecounter.appopen.persistance.remote.model

import android.karafs.karafsapp.ir.caloriecounter.advice.domain.model.Advice

/**
 * campaignCode holds one campaign, while _campaignCode holds a list of the same type.
 */
data class AppOpenResponseDataModel(
    val userScenario: UserScenarioResponseDataModel?,
    val popUpData: PopUpDataResponseDataModel?,
    val advice: List<Advice>? = null,
    val supportInfo: SupportInfo? = null,
    val campaignCode: CampaignResponseDataModel? = null,
    val _campaignCode: List<CampaignResponseDataModel>? = null
)
