/*
 * Turns the parsed response and its nested page, scenario and popup models into domain objects.
 * The main mapToDomain walks the response section by section. It builds popup data through the
 * PopUpDetailResponseModel overload and advice items inline, and hands user scenario, shop popup
 * and campaign parts to other mappers. It keeps no state, so its methods can be called in any
 * order.
 */
package ir.aldefen.telranix.android.data.appopen.remote.model

import ir.aldefen.telranix.android.data.account.signup.remote.model.SignUpRemoteMapper
import ir.aldefen.telranix.android.data.appopen.remote.model.inner.PagesDataResponseModel
import ir.aldefen.telranix.android.data.appopen.remote.model.inner.PopUpDetailResponseModel
import ir.aldefen.telranix.android.data.appopen.remote.model.inner.ScenarioResponseModel
import ir.aldefen.telranix.android.data.shop.packages.remote.model.PackageRemoteMapper
import ir.aldefen.telranix.android.data.user.campaign.remote.model.CampaignRemoteMapper
import ir.aldefen.telranix.android.domain.advice.model.Advice
import ir.aldefen.telranix.android.domain.appopen.model.AppOpenModel
import ir.aldefen.telranix.android.domain.appopen.model.SupportInfoModel
import ir.aldefen.telranix.android.domain.user.scenario.model.PageData
import ir.aldefen.telranix.android.domain.user.scenario.model.PopUpModel
import ir.aldefen.telranix.android.domain.user.scenario.model.PopupDataModel
import ir.aldefen.telranix.android.domain.user.scenario.model.Scenario

object AppOpenRemoteMapper {

    /**
     * The return inside apply leaves the function directly, so apply's own result is never used;
     * id, type and page go to PageData by position.
     */
    fun pageDataToDomain(pageData: PagesDataResponseModel): PageData {
        pageData.apply {
            return PageData(id, type, page)
        }
    }

    /**
     * The five fields go to Scenario by position, so their order must match its constructor's
     * parameter order.
     */
    fun scenarioToDomain(scenario: ScenarioResponseModel): Scenario {
        scenario.apply {
            return Scenario(id, currentPageDecision, nextPage, nextPageAction, page)
        }
    }

    /**
     * A null response gives null. Otherwise each nullable section stays null when absent, while
     * userScenario and shopPopUp are passed on unchecked, so those mappers decide how null is
     * handled.
     */
    fun mapToDomain(appOpenResponseModel: AppOpenResponseModel?): AppOpenModel? = appOpenResponseModel?.run {
        AppOpenModel(
            userScenario = SignUpRemoteMapper.mapUserScenario(userScenario),
            popUpData = popUpData?.run {
                // Both list entries and the current popup use the PopUpDetailResponseModel
                // overload below, and goalPopUp is copied unchanged.
                PopupDataModel(
                    popUpDataList = popUpDataList?.map { mapToDomain(it) } as ArrayList<PopUpModel>?,
                    currentDisplayPopUpData = currentDisplayPopUpData?.run { mapToDomain(this) },
                    goalPopUp = goalPopUp
                )
            },
            shopPopUp = PackageRemoteMapper.mapShopPopupToDomain(shopPopUp),
            advice = advice?.map {
                Advice(
                    id = it.id,
                    isDeleted = it.isDeleted,
                    type = it.type,
                    content = it.content
                )
            },
            supportInfo = supportInfo?.run { SupportInfoModel(tel, email) },
            campaign = campaignCode?.run { CampaignRemoteMapper.mapToDomain(this) },
            campaignList = _campaignCode?.map { CampaignRemoteMapper.mapToDomain(it) }
        )
    }

    /**
     * Seventeen values are passed by position, so reordering PopUpModel's constructor parameters
     * could swap values of matching types without a compile error.
     */
    fun mapToDomain(model: PopUpDetailResponseModel): PopUpModel = model.run {
        PopUpModel(
            id,
            name,
            mainHeader,
            mainHeaderSubtitle,
            headerImageUrl,
            footerTitle,
            footerSubtitle,
            discountLabel,
            dismissButton,
            shopButton,
            priceTitle,
            priceEachMonth,
            sku,
            transactionId,
            callToAction,
            outOfBox,
            type
        )
    }
}
