/*
 * Implements local storage over UserScenarioDao. Domain lists are turned into entities with
 * UserScenarioLocalMapper before writing, and fetched entities are turned back into domain models
 * before they are handed on. Reads and drops run the DAO call inside try/catch and report to the
 * listener on the calling thread. Inserts catch their failures and log them under the SCENARIO
 * tag, so an exception during a sync never reaches the caller.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.scenario.persistance.local

import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.domain.model.PageData
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.domain.model.PopUpModel
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.domain.model.Scenario
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.persistance.local.model.PageDataEntity
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.persistance.local.model.PopUpDataEntity
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.persistance.local.model.ScenarioEntity
import android.util.Log

class UserScenarioLocalRepository(
    private val userScenarioDao: UserScenarioDao
) : IUserScenarioLocalRepository {

    override fun getPageDataListByPageNames(
        pageList: List<String>,
        listener: NewRequestListener<List<PageData>>
    ) {
        // Names are looked up one at a time through pageDataByPageName, so the result keeps the
        // order of pageList and a name given twice appears twice. For ["home", "profile"], the
        // list holds home's PageData and then profile's. If any lookup or mapping throws, the
        // partly built list is dropped and only onError is called.
        try {
            listener.onSuccess(ArrayList<PageData>().apply {
                pageList.forEach{
                    val entity = userScenarioDao.pageDataByPageName(it)
                    add(UserScenarioLocalMapper.pageDataToDomain(entity))
                }

            })
        }catch (exception : Exception){
            listener.onError(exception.message ?: "failed getPageListByPageNames")
        }
    }

    override fun getPageDataByPageName(page: String, listener: NewRequestListener<PageData>) {
        try {
            // onSuccess runs inside the try. An exception thrown by the listener's own onSuccess
            // is therefore caught and reported to the same listener through onError.
            listener.onSuccess(UserScenarioLocalMapper.pageDataToDomain(userScenarioDao.pageDataByPageName(page)))
        }catch (exp : Exception){
            listener.onError(exp.message ?: "no related message")
        }
    }

    override fun getPopUpDataById(id: String, listener: NewRequestListener<PopUpModel>) {
        try {
            listener.onSuccess(UserScenarioLocalMapper.popUpDataToDomain(userScenarioDao.getPopUpDataById(id)))
        }catch (exp : Exception){
            listener.onError(exp.message ?: "no related message")
        }
    }

    /**
     * The whole list is mapped before the single DAO insert, so an exception during mapping writes
     * nothing from this batch. Any failure is only logged.
     */
    override fun insertUserPagesData(pagesData: List<PageData>) {
        try {
            val newList = ArrayList<PageDataEntity>()
            pagesData.forEach {
                newList.add(UserScenarioLocalMapper.pageDataFromDomain(it))
            }
            userScenarioDao.insertUserPagesData(newList)
        }catch (exp : Exception){
            Log.e("SCENARIO", "failed to insert pages data = ${exp.message}", exp)
        }
    }

    override fun insertUserPopUpData(popUpData: List<PopUpModel>) {
        try {
            val newList = ArrayList<PopUpDataEntity>()
            popUpData.forEach {
                newList.add(UserScenarioLocalMapper.popUpDataFromDomain(it))
            }
            userScenarioDao.insertUserPopUpData(newList)
        }catch (exp : Exception){
            Log.e("SCENARIO", "failed to insert pop up data = ${exp.message}")
        }
    }

    override fun insertUserScenario(scenarios: List<Scenario>) {
        try {
            val newList = ArrayList<ScenarioEntity>()
            scenarios.forEach {
                newList.add(UserScenarioLocalMapper.scenarioFromDomain(it))
            }
            userScenarioDao.insertUserScenario(newList)
        }catch (exp : Exception){
            Log.e("SCENARIO", "failed to insert scenario = ${exp.message}", exp)
        }
    }

    /**
     * onError is called before logging. An exception thrown by onError itself would escape this
     * method, and the log line would not be written.
     */
    override fun dropAllPagesData(listener: NewRequestListener<Unit>) {
        try {
            userScenarioDao.dropAllPageData()
            listener.onSuccess(Unit)
        }catch (exp: Exception){
            val message = exp.message
            listener.onError(message ?: "no related message")
            Log.e("SCENARIO", "failed to drop pagesData = $message")
        }
    }

    override fun dropAllPopUpData(listener: NewRequestListener<Unit>) {
        try {
            userScenarioDao.dropAllPopUpData()
            listener.onSuccess(Unit)
        }catch (exp: Exception){
            val message = exp.message
            listener.onError(message ?: "no related message")
            Log.e("SCENARIO", "failed to drop popUpData = $message")

        }
    }

    /**
     * Clears only the scenario table. Page and popup rows stay until their own drop methods run.
     */
    override fun dropAllUserScenario(listener: NewRequestListener<Unit>) {
        try {
            userScenarioDao.dropAllScenario()
            listener.onSuccess(Unit)
        }catch (exp: Exception){
            val message = exp.message
            listener.onError(message ?: "no related message")
            Log.e("SCENARIO", "failed to drop scenario = $message")
        }

    }
}
