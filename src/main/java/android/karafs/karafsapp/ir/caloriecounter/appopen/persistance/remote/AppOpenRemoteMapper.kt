/*
 * Maps scenario and page response models to the domain Scenario and PageData types, copying fields
 * by position with no checks or defaults.
 */
package android.karafs.karafsapp.ir.caloriecounter.appopen.persistance.remote

import android.karafs.karafsapp.ir.caloriecounter.appopen.persistance.remote.model.UserScenarioResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.domain.model.PageData
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.domain.model.Scenario

object AppOpenRemoteMapper {

    fun pageDataToDomain(pageData: UserScenarioResponseDataModel.PagesDataResponseModel): PageData {
        return PageData(pageData.id, pageData.type, pageData.page)
    }

    /**
     * The values are passed by position, so their order must match Scenario's constructor
     * parameters.
     */
    fun scenarioToDomain(scenario: UserScenarioResponseDataModel.ScenarioResponseModel): Scenario {
        return Scenario(
            scenario.id,
            scenario.currentPageDecision,
            scenario.nextPage,
            scenario.nextPageAction,
            scenario.page
        )
    }
}
