package android.karafs.karafsapp.ir.caloriecounter.user.scenario.persistance.local

import android.karafs.karafsapp.ir.caloriecounter.user.scenario.domain.model.PageData
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.domain.model.PopUpModel
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.domain.model.Scenario
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.persistance.local.model.PageDataEntity
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.persistance.local.model.PopUpDataEntity
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.persistance.local.model.ScenarioEntity

object UserScenarioLocalMapper {

    /**
     * Page data carries only id, type and page. The page value is what the DAO's page-name queries
     * match against.
     */
    fun pageDataFromDomain(pageData : PageData) : PageDataEntity {
        return PageDataEntity(
            pageData.id, pageData.type, pageData.page
        )
    }

    fun pageDataToDomain(pageDataEntity : PageDataEntity) : PageData {
        return PageData(
            pageDataEntity.id, pageDataEntity.type, pageDataEntity.page
        )
    }


    /**
     * All seventeen fields are passed by position, so the argument order must follow the
     * PopUpDataEntity constructor exactly. If two neighbouring parameters share a type, swapping
     * them still compiles but stores each value under the other's name. The reverse function below
     * must keep the same order.
     */
    fun popUpDataFromDomain(popUpData : PopUpModel) : PopUpDataEntity {
        return PopUpDataEntity(
            popUpData.id,
            popUpData.name,
            popUpData.title,
            popUpData.subtitle,
            popUpData.headerImageUrl,
            popUpData.footerTitle,
            popUpData.footerSubtitle,
            popUpData.discountLabel,
            popUpData.dismissButton,
            popUpData.shopButton,
            popUpData.priceTitle,
            popUpData.priceEachMonth,
            popUpData.sku,
            popUpData.transactionId,
            popUpData.callToAction,
            popUpData.outOfBox,
            popUpData.type
        )
    }

    fun popUpDataToDomain(popUpDataEntity: PopUpDataEntity) : PopUpModel {
        return PopUpModel(
            popUpDataEntity.id,
            popUpDataEntity.name,
            popUpDataEntity.title,
            popUpDataEntity.subtitle,
            popUpDataEntity.headerImageUrl,
            popUpDataEntity.footerTitle,
            popUpDataEntity.footerSubtitle,
            popUpDataEntity.discountLabel,
            popUpDataEntity.dismissButton,
            popUpDataEntity.shopButton,
            popUpDataEntity.priceTitle,
            popUpDataEntity.priceEachMonth,
            popUpDataEntity.sku,
            popUpDataEntity.transactionId,
            popUpDataEntity.callToAction,
            popUpDataEntity.outOfBox,
            popUpDataEntity.type
        )
    }



    /**
     * Same positional rule for the five scenario fields: id, currentPageDecision, nextPage,
     * nextPageAction and page must line up with the ScenarioEntity constructor.
     */
    fun scenarioFromDomain(scenario: Scenario): ScenarioEntity {
        return ScenarioEntity(
            scenario.id,
            scenario.currentPageDecision,
            scenario.nextPage,
            scenario.nextPageAction,
            scenario.page
        )
    }

    fun scenarioToDomain(scenarioEntity: ScenarioEntity): Scenario {
        return Scenario(
            scenarioEntity.id,
            scenarioEntity.currentPageDecision,
            scenarioEntity.nextPage,
            scenarioEntity.nextPageAction,
            scenarioEntity.page
        )
    }

}
