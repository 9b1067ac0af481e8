/*
 * Declares the local store behind the scenario repository: bulk inserts and full drops for
 * scenarios, pages and pop-ups, plus page lookups by one name or a list of names and a pop-up
 * lookup by id. Every result is nullable, Unit? included, so an implementation may return null in
 * place of a value.
 */
package ir.aldefen.telranix.android.data.user.scenario.local

import ir.aldefen.telranix.android.domain.user.scenario.model.PageData
import ir.aldefen.telranix.android.domain.user.scenario.model.PopUpModel
import ir.aldefen.telranix.android.domain.user.scenario.model.Scenario

interface IUserScenarioLocalRepository {

	suspend fun insertUserScenario(scenarios: List<Scenario>): Unit?
	suspend fun getPageDataByPageName(page: String): PageData?
	suspend fun getPageDataListByPageNamesByOrder(pageList: List<String>): List<PageData>?
	suspend fun getPageDataListByPageNames(pageList: List<String>): List<PageData>?
	suspend fun getPopUpDataById(id: String): PopUpModel?
	suspend fun dropAllPagesData(): Unit?
	suspend fun insertUserPagesData(pagesData: List<PageData>): Unit?
	suspend fun dropAllUserScenario(): Unit?
	suspend fun dropAllPopUpData(): Unit?
	suspend fun insertUserPopUpData(popUpData: List<PopUpModel>): Unit?

}
