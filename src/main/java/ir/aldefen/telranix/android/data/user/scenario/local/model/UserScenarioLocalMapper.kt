/*
 * Converts scenario, page and popup values between domain models and their Room entities. A
 * stateless object holds the functions, and each one builds a new instance by copying fields of
 * the same name unchanged. Scenarios convert only from domain to entity, while page data and popup
 * data convert both ways. Nothing is validated or defaulted, so nulls in popup fields pass
 * straight through.
 */
package ir.aldefen.telranix.android.data.user.scenario.local.model

import ir.aldefen.telranix.android.domain.user.scenario.model.PageData
import ir.aldefen.telranix.android.domain.user.scenario.model.PopUpModel
import ir.aldefen.telranix.android.domain.user.scenario.model.Scenario

object UserScenarioLocalMapper {
    /**
     * Copies all five scenario fields. The domain id becomes the row's primary key, so two
     * scenarios with the same id map to the same key.
     */
    fun scenarioFromDomain(scenario: Scenario): ScenarioEntity {
        return ScenarioEntity(
            id = scenario.id,
            currentPageDecision = scenario.currentPageDecision,
            nextPage = scenario.nextPage,
            nextPageAction = scenario.nextPageAction,
            page = scenario.page,
        )
    }

    /**
     * Copies id, type and page. It is the inverse of pageDataToDomain, so converting a page to an
     * entity and back gives the same three field values.
     */
    fun pageDataFromDomain(pageData: PageData): PageDataEntity {
        return PageDataEntity(
            id = pageData.id,
            type = pageData.type,
            page = pageData.page,
        )
    }

    /**
     * Rebuilds a domain page from a stored row, using the same three fields as pageDataFromDomain.
     */
    fun pageDataToDomain(pageDataEntity: PageDataEntity): PageData {
        return PageData(
            id = pageDataEntity.id,
            type = pageDataEntity.type,
            page = pageDataEntity.page,
        )
    }

    /**
     * Copies all seventeen popup fields one to one, with a null shopButton or price kept as null
     * rather than defaulted. The domain title and subtitle fill the entity fields that Gson labels
     * mainHeader and mainHeaderSubtitle.
     */
    fun popUpDataFromDomain(popUpData: PopUpModel): PopUpDataEntity {
        return PopUpDataEntity(
            id = popUpData.id,
            name = popUpData.name,
            title = popUpData.title,
            subtitle = popUpData.subtitle,
            headerImageUrl = popUpData.headerImageUrl,
            footerTitle = popUpData.footerTitle,
            footerSubtitle = popUpData.footerSubtitle,
            discountLabel = popUpData.discountLabel,
            dismissButton = popUpData.dismissButton,
            shopButton = popUpData.shopButton,
            priceTitle = popUpData.priceTitle,
            priceEachMonth = popUpData.priceEachMonth,
            sku = popUpData.sku,
            transactionId = popUpData.transactionId,
            callToAction = popUpData.callToAction,
            outOfBox = popUpData.outOfBox,
            type = popUpData.type,
        )
    }

    /**
     * Reverses popUpDataFromDomain field for field, so a stored popup returns with the same values
     * it was saved with, nulls included.
     */
    fun popUpDataToDomain(popUpDataEntity: PopUpDataEntity): PopUpModel {
        return PopUpModel(
            id = popUpDataEntity.id,
            name = popUpDataEntity.name,
            title = popUpDataEntity.title,
            subtitle = popUpDataEntity.subtitle,
            headerImageUrl = popUpDataEntity.headerImageUrl,
            footerTitle = popUpDataEntity.footerTitle,
            footerSubtitle = popUpDataEntity.footerSubtitle,
            discountLabel = popUpDataEntity.discountLabel,
            dismissButton = popUpDataEntity.dismissButton,
            shopButton = popUpDataEntity.shopButton,
            priceTitle = popUpDataEntity.priceTitle,
            priceEachMonth = popUpDataEntity.priceEachMonth,
            sku = popUpDataEntity.sku,
            transactionId = popUpDataEntity.transactionId,
            callToAction = popUpDataEntity.callToAction,
            outOfBox = popUpDataEntity.outOfBox,
            type = popUpDataEntity.type,
        )
    }
}
