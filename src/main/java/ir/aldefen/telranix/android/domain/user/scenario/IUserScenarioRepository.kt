/*
 * Declares the suspend contract for syncing, clearing and looking up scenarios, page data and
 * pop-ups: each sync takes a whole list, each drop clears one kind, and lookups go by page name,
 * page-name list or pop-up id.
 */
package ir.aldefen.telranix.android.domain.user.scenario

import ir.aldefen.telranix.android.domain.user.scenario.model.PageData
import ir.aldefen.telranix.android.domain.user.scenario.model.PopUpModel
import ir.aldefen.telranix.android.domain.user.scenario.model.Scenario

interface IUserScenarioRepository {

    /**
     * Results are nullable Unit, so an implementation may return null rather than Unit.
     */
    suspend fun syncScenarioFromServer(scenarios: List<Scenario>): Unit?
    suspend fun dropAllScenarioData(): Unit?

    suspend fun syncPageDataFromServer(pagesData: List<PageData>): Unit?
    suspend fun dropAllPagesData(): Unit?
    suspend fun getPageDataByPageName(page: String): PageData?

    suspend fun getPageDataListByPageNames(pageList: List<String>): List<PageData>?

    suspend fun getPageDataListByPageNamesByOrder(pageList: List<String>): List<PageData>?

    suspend fun syncPopUpDataFromServer(popUpData: List<PopUpModel>): Unit?

    suspend fun getPopUpDataById(id: String): PopUpModel?

    suspend fun dropAllPopUpData(): Unit?

}
