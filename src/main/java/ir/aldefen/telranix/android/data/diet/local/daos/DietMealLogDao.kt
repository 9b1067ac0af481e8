/*
 * Room DAO for diet_meal_log that reads all rows or deletes them all at once, alongside the
 * inherited per-row operations.
 */
package ir.aldefen.telranix.android.data.diet.local.daos

import androidx.room.Dao
import androidx.room.Query
import ir.aldefen.telranix.android.data.base.BaseDaoCoroutines
import ir.aldefen.telranix.android.data.diet.local.model.DietMealLogEntity

@Dao
interface DietMealLogDao : BaseDaoCoroutines<DietMealLogEntity> {

    @Query("DELETE FROM diet_meal_log")
    fun deleteAllDietMealLogs()

    @Query("SELECT * FROM diet_meal_log")
    fun getMealLogs(): List<DietMealLogEntity>?
}
