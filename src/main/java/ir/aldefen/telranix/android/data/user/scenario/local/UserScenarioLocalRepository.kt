/*
 * Serves the scenario domain layer from a local store. Each method switches to the injected
 * dispatcher, makes one kind of UserScenarioDao call, and converts between storage entities and
 * domain models through UserScenarioLocalMapper. Reads turn entities into PageData or PopUpModel,
 * and writes turn domain lists into entity lists before one bulk insert. Every method catches any
 * Exception inside the dispatcher block and returns null, so null means either nothing was found
 * or the operation failed, and callers cannot tell which.
 */
package ir.aldefen.telranix.android.data.user.scenario.local

import android.util.Log
import ir.aldefen.telranix.android.data.user.scenario.local.model.PageDataEntity
import ir.aldefen.telranix.android.data.user.scenario.local.model.PopUpDataEntity
import ir.aldefen.telranix.android.data.user.scenario.local.model.ScenarioEntity
import ir.aldefen.telranix.android.data.user.scenario.local.model.UserScenarioLocalMapper
import ir.aldefen.telranix.android.domain.user.scenario.model.PageData
import ir.aldefen.telranix.android.domain.user.scenario.model.PopUpModel
import ir.aldefen.telranix.android.domain.user.scenario.model.Scenario
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The dispatcher defaults to Dispatchers.IO so DAO work leaves the caller's thread; another
 * dispatcher, such as a test dispatcher, can be passed in.
 */
class UserScenarioLocalRepository(
    private val userScenarioDao: UserScenarioDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : IUserScenarioLocalRepository {

    /**
     * Returns null both when no row matches the page name and when the query or mapping throws;
     * the ?.let skips mapping when the row is missing.
     */
    override suspend fun getPageDataByPageName(page: String): PageData? {
        return withContext(dispatcher) {
            try {
                val result: PageDataEntity? = userScenarioDao.pageDataByPageName(page)

                result?.let { UserScenarioLocalMapper.pageDataToDomain(it) }

            } catch (exception: Exception) {
                exception.printStackTrace()
                Log.e("SCENARIO", exception.message ?: "no related message")
                null
            }
        }
    }

    /**
     * The DAO result is declared non-null here, so there is no missing-row branch; an exception
     * from the lookup or the mapping yields null.
     */
    override suspend fun getPopUpDataById(id: String): PopUpModel? {
        return withContext(dispatcher) {
            try {
                val result: PopUpDataEntity = userScenarioDao.getPopUpDataById(id)

                UserScenarioLocalMapper.popUpDataToDomain(result)
            } catch (exception: Exception) {
                exception.printStackTrace()
                Log.e("SCENARIO", exception.message ?: "no related message")
                null
            }
        }
    }

    /**
     * The order and membership of the result follow the list the DAO returns, which is not
     * reordered to match pageList. Names with no stored row simply do not appear.
     */
    override suspend fun getPageDataListByPageNames(pageList: List<String>) : List<PageData>? {
        return withContext(dispatcher) {
            try {
                val result : MutableList<PageData> = mutableListOf()
                userScenarioDao.getPageDataListByPageNames(pageList).forEach {
                    result.add(UserScenarioLocalMapper.pageDataToDomain(it))
                }

                result
            } catch (exception: Exception) {
                exception.printStackTrace()
                Log.e("SCENARIO", exception.message ?: "failed getPageListByPageNames")
                null
            }
        }
    }

    /**
     * Makes one DAO lookup per name, so the result follows pageList order, skips names without a
     * row and repeats entries for repeated names: ["a","x","a"] with no "x" row gives [a, a]. A
     * single failing lookup discards what was already collected and returns null.
     */
    override suspend fun getPageDataListByPageNamesByOrder(pageList: List<String>) : List<PageData>? {
        return withContext(dispatcher) {
            try {
                val result : MutableList<PageData> = mutableListOf()
                pageList.forEach {
                    userScenarioDao.pageDataByPageName(it)?.let { pageDataEntity ->
                        result.add(UserScenarioLocalMapper.pageDataToDomain(pageDataEntity))
                    }
                }

                result
            } catch (exception: Exception) {
                exception.printStackTrace()
                Log.e("SCENARIO", exception.message ?: "failed getPageListByPageNames")
                null
            }
        }
    }

    /**
     * Returns Unit on success and null on failure. The three drop methods are independent, so
     * clearing pages, pop-ups and scenarios takes three calls, and a failure in one does not undo
     * the others.
     */
    override suspend fun dropAllPagesData(): Unit? {
        return withContext(dispatcher) {
            try {
                userScenarioDao.dropAllPageData()
            } catch (exception: Exception) {
                exception.printStackTrace()
                Log.e("SCENARIO", "failed to drop pagesData = ${exception.message}")
                null
            }
        }
    }

    override suspend fun dropAllPopUpData(): Unit? {
        return withContext(dispatcher) {
            try {
                userScenarioDao.dropAllPopUpData()
            } catch (exception: Exception) {
                exception.printStackTrace()
                Log.e("SCENARIO", "failed to drop popUpData = ${exception.message}")
                null
            }
        }
    }

    override suspend fun dropAllUserScenario(): Unit? {
        return withContext(dispatcher) {
            try {
                userScenarioDao.dropAllScenario()
            } catch (exception: Exception) {
                exception.printStackTrace()
                Log.e("SCENARIO", "failed to drop scenario = ${exception.message}")
                null
            }
        }
    }

    /**
     * Every element is mapped before the single DAO insert, so a mapping failure on any element
     * means nothing from the list is inserted.
     */
    override suspend fun insertUserPagesData(pagesData: List<PageData>): Unit? {
        return withContext(dispatcher) {
            try {
                val userPagesDataList: MutableList<PageDataEntity> = mutableListOf()

                pagesData.forEach {
                    userPagesDataList.add(UserScenarioLocalMapper.pageDataFromDomain(it))
                }
                userScenarioDao.insertUserPagesData(userPagesDataList)
            } catch (exception: Exception) {
                exception.printStackTrace()
                exception.message
                null
            }
        }
    }

    /**
     * As with pages, all pop-ups are mapped first and then passed to the DAO in one call; a
     * failure returns null after logging.
     */
    override suspend fun insertUserPopUpData(popUpData: List<PopUpModel>): Unit? {
        return withContext(dispatcher) {
            try {
                val userPopUpDataList: MutableList<PopUpDataEntity> = mutableListOf()

                popUpData.forEach {
                    userPopUpDataList.add(UserScenarioLocalMapper.popUpDataFromDomain(it))
                }
                userScenarioDao.insertUserPopUpData(userPopUpDataList)
            } catch (exception: Exception) {
                exception.printStackTrace()
                Log.e("SCENARIO", "failed to insert pop up data = ${exception.message}")
                null
            }
        }
    }

    /**
     * Scenarios follow the same pattern: the whole list is mapped, then inserted in one DAO call,
     * and a failure in either step returns null.
     */
    override suspend fun insertUserScenario(scenarios: List<Scenario>): Unit? {
        return withContext(dispatcher) {
            try {
                val scenariosList: MutableList<ScenarioEntity> = mutableListOf()
                scenarios.forEach {
                    scenariosList.add(UserScenarioLocalMapper.scenarioFromDomain(it))
                }

                userScenarioDao.insertUserScenario(scenariosList)
            } catch (exception: Exception) {
                exception.printStackTrace()
                exception.message
                null
            }
        }
    }
}
