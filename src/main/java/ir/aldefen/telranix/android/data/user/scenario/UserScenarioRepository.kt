/*
 * Implements the domain scenario repository by forwarding every call unchanged to the injected
 * local repository and returning its result, null included. The sync methods only insert the lists
 * they are given into local storage and fetch nothing themselves. The drop methods clear the page,
 * pop-up and scenario stores separately, so a full reset needs all three calls.
 */
package ir.aldefen.telranix.android.data.user.scenario

import ir.aldefen.telranix.android.data.user.scenario.local.IUserScenarioLocalRepository
import ir.aldefen.telranix.android.domain.user.scenario.IUserScenarioRepository
import ir.aldefen.telranix.android.domain.user.scenario.model.PageData
import ir.aldefen.telranix.android.domain.user.scenario.model.PopUpModel
import ir.aldefen.telranix.android.domain.user.scenario.model.Scenario

class UserScenarioRepository(private val userScenarioLocalRepository: IUserScenarioLocalRepository) :
	IUserScenarioRepository {
	override suspend fun getPageDataByPageName(page: String): PageData? {
		return userScenarioLocalRepository.getPageDataByPageName(page)
	}

	override suspend fun getPageDataListByPageNames(pageList: List<String>): List<PageData>? {
		return userScenarioLocalRepository.getPageDataListByPageNames(pageList)
	}

	/**
	 * The ordering comes from the local layer, not from this class.
	 */
	override suspend fun getPageDataListByPageNamesByOrder(pageList: List<String>): List<PageData>? {
		return userScenarioLocalRepository.getPageDataListByPageNamesByOrder(pageList)
	}

	override suspend fun getPopUpDataById(id: String): PopUpModel? {
		return userScenarioLocalRepository.getPopUpDataById(id)
	}

	override suspend fun dropAllPopUpData(): Unit? {
		return userScenarioLocalRepository.dropAllPopUpData()
	}

	override suspend fun dropAllPagesData(): Unit? {
		return userScenarioLocalRepository.dropAllPagesData()
	}

	/**
	 * The local method is named dropAllUserScenario, and it clears only scenarios, not pages or
	 * pop-ups.
	 */
	override suspend fun dropAllScenarioData(): Unit? {
		return userScenarioLocalRepository.dropAllUserScenario()
	}

	override suspend fun syncPopUpDataFromServer(popUpData: List<PopUpModel>): Unit? {
		return userScenarioLocalRepository.insertUserPopUpData(popUpData)
	}

	override suspend fun syncPageDataFromServer(pagesData: List<PageData>): Unit? {
		return userScenarioLocalRepository.insertUserPagesData(pagesData)
	}

	override suspend fun syncScenarioFromServer(scenarios: List<Scenario>): Unit? {
		return userScenarioLocalRepository.insertUserScenario(scenarios)
	}

}
