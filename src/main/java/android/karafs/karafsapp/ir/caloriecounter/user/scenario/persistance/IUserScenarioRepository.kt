package android.karafs.karafsapp.ir.caloriecounter.user.scenario.persistance

import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.domain.model.PageData
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.domain.model.PopUpModel
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.domain.model.Scenario

/**
 * Results arrive through the listener rather than a return value. The sync methods take no
 * listener, so they report nothing back to the caller.
 */
interface IUserScenarioRepository{

    /**
     * get the pageData of each page in the given list of page names
     */
    fun getPageDataListByPageNames(pageList : List<String>, listener : NewRequestListener<List<PageData>>)

    /**
     * get pageData by pageLabel(name)
     */
    fun getPageDataByPageName(page : String, listener : NewRequestListener<PageData>)

    /**
     * get popUpData by popUpDataId
     */
    fun getPopUpDataById(id : String, listener : NewRequestListener<PopUpModel>)

    /**
     * insert server data into local db
     */
    fun syncPageDataFromServer(pagesData : List<PageData>)
    /**
     * These follow the same contract as syncPageDataFromServer, for pop-up lists and scenario
     * lists.
     */
    fun syncPopUpDataFromServer(popUpData : List<PopUpModel>)
    fun syncScenarioFromServer(scenarios : List<Scenario>)

    /**
     * drop local data
     */
    fun dropAllPagesData(listener: NewRequestListener<Unit>)
    fun dropAllPopUpData(listener: NewRequestListener<Unit>)
    fun dropAllScenarioData(listener: NewRequestListener<Unit>)
}
