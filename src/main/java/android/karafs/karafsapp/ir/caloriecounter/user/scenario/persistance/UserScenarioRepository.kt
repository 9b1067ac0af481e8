/*
 * Gives callers access to the scenario store by passing every call straight to an
 * IUserScenarioLocalRepository, with no caching, mapping or logic of its own. Reads and drops pass
 * the caller's listener through unchanged, so results and errors arrive exactly as the local layer
 * reports them. The three sync methods hand server lists to the matching insert call. They take no
 * listener, so a caller cannot learn through this class whether a write succeeded.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.scenario.persistance

import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.domain.model.PageData
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.domain.model.PopUpModel
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.domain.model.Scenario
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.persistance.local.IUserScenarioLocalRepository

class UserScenarioRepository (

    private val userScenarioLocalRepository: IUserScenarioLocalRepository

) : IUserScenarioRepository {

    override fun getPageDataListByPageNames(
        pageList: List<String>,
        listener: NewRequestListener<List<PageData>>
    ) {
        userScenarioLocalRepository.getPageDataListByPageNames(pageList, listener)
    }

    override fun getPageDataByPageName(
        page: String,
        listener: NewRequestListener<PageData>
    ) {
        userScenarioLocalRepository.getPageDataByPageName(page, listener)
    }

    override fun getPopUpDataById(id: String, listener: NewRequestListener<PopUpModel>) {
        userScenarioLocalRepository.getPopUpDataById(id, listener)
    }

    override fun syncPageDataFromServer(pagesData: List<PageData>) {
        userScenarioLocalRepository.insertUserPagesData(pagesData)
    }

    override fun syncPopUpDataFromServer(popUpData: List<PopUpModel>) {
        userScenarioLocalRepository.insertUserPopUpData(popUpData)
    }

    /**
     * Each sync method writes its own list on its own. Nothing here fixes an order among pages,
     * popups and scenarios, so that order is up to the caller.
     */
    override fun syncScenarioFromServer(scenarios: List<Scenario>) {
        userScenarioLocalRepository.insertUserScenario(scenarios)
    }

    override fun dropAllPagesData(listener: NewRequestListener<Unit>) {
        userScenarioLocalRepository.dropAllPagesData(listener)
    }

    override fun dropAllPopUpData(listener: NewRequestListener<Unit>) {
        userScenarioLocalRepository.dropAllPopUpData(listener)
    }

    override fun dropAllScenarioData(listener: NewRequestListener<Unit>) {
        userScenarioLocalRepository.dropAllUserScenario(listener)
    }
}
