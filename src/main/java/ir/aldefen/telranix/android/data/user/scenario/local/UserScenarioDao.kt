/*
 * Room DAO for the page_data, popup_data and scenario tables: it reads pages by name and pop-ups
 * by id, and deletes or bulk-inserts whole tables. Inserts use REPLACE, so a row whose primary key
 * already exists is overwritten instead of failing. These are not suspend functions, so callers
 * must run them off the main thread unless main-thread queries are enabled.
 */
package ir.aldefen.telranix.android.data.user.scenario.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import ir.aldefen.telranix.android.data.user.scenario.local.model.PageDataEntity
import ir.aldefen.telranix.android.data.user.scenario.local.model.PopUpDataEntity
import ir.aldefen.telranix.android.data.user.scenario.local.model.ScenarioEntity

@Dao
interface UserScenarioDao {

	/**
	 * Backticks quote order because it is an SQL keyword, and rows come back sorted by that
	 * column, not by their position in pageList.
	 */
	@Query("SELECT * from page_data where page in (:pageList) order by `order` asc")
	fun getPageDataListByPageNames(pageList: List<String>): List<PageDataEntity>

	@Query("SELECT * from page_data where page = (:page)")
	fun pageDataByPageName(page: String): PageDataEntity

	@Query("SELECT * from popup_data where id = (:id)")
	fun getPopUpDataById(id: String): PopUpDataEntity

	@Transaction
	@Query("DELETE from page_data")
	fun dropAllPageData()

	@Transaction
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	fun insertUserPagesData(list: List<PageDataEntity>)

	@Transaction
	@Query("DELETE from popup_data")
	fun dropAllPopUpData()

	@Transaction
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	fun insertUserPopUpData(list: List<PopUpDataEntity>)

	@Transaction
	@Query("DELETE from scenario")
	fun dropAllScenario()

	@Transaction
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	fun insertUserScenario(list: List<ScenarioEntity>)
}
