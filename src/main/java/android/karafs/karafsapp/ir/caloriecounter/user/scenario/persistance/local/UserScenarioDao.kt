/*
 * Declares Room queries over three tables, page_data, popup_data and scenario. They cover lookups
 * by page name or id, bulk inserts that replace conflicting rows, and whole-table deletes. None of
 * the methods is a suspend function, so each call runs synchronously on the caller's thread.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.scenario.persistance.local

import android.karafs.karafsapp.ir.caloriecounter.base.db.GeneralDao
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.persistance.local.model.PageDataEntity
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.persistance.local.model.PopUpDataEntity
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.persistance.local.model.ScenarioEntity
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface UserScenarioDao : GeneralDao{

    @Query("select * from page_data where page in (:pageList) ")
    fun getPageDataListByPageNames(pageList : List<String>) : List<PageDataEntity>

    @Query("select * from page_data where page = :page")
    fun pageDataByPageName(page : String) : PageDataEntity

    @Query("select * from popup_data where id = :id")
    fun getPopUpDataById(id : String): PopUpDataEntity

    /**
     * With REPLACE, an incoming row that conflicts with a stored one on a key or unique constraint
     * takes its place. Re-syncing the same server list therefore does not raise a conflict error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUserPagesData(list : List<PageDataEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUserPopUpData(list : List<PopUpDataEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUserScenario(list : List<ScenarioEntity>)

    @Query("delete from page_data ")
    fun dropAllPageData()

    @Query("delete from scenario ")
    fun dropAllScenario()

    @Query("delete from popup_data")
    fun dropAllPopUpData()
}
