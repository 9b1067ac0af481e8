/*
 * Defines the local storage contract behind the repository. Reads and drops report through a
 * NewRequestListener, while the three insert methods return nothing and report no outcome. Domain
 * models cross this boundary, so implementations own the conversion to and from stored rows.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.scenario.persistance.local

import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.domain.model.PageData
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.domain.model.PopUpModel
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.domain.model.Scenario

interface IUserScenarioLocalRepository {

    /**
     * get the pageData of each page in the given list of page names
     */
    fun getPageDataListByPageNames(pageList : List<String>, listener : NewRequestListener<List<PageData>>)

    /**
     * Delivers one PageData for the given page name through the listener rather than as a return
     * value.
     */
    fun getPageDataByPageName(page : String, listener : NewRequestListener<PageData>)

    fun getPopUpDataById(id : String, listener: NewRequestListener<PopUpModel>)


    /**
     * insert server data into local db
     */
    fun insertUserPagesData(pagesData : List<PageData>)
    fun insertUserPopUpData(popUpData : List<PopUpModel>)
    fun insertUserScenario(scenarios : List<Scenario>)

    fun dropAllPagesData(listener: NewRequestListener<Unit>)

    fun dropAllPopUpData(listener: NewRequestListener<Unit>)

    fun dropAllUserScenario(listener: NewRequestListener<Unit>)
}
