/*
 * Declares the Room queries for the food_log table: date-range reads, lookups by id and by status,
 * whole-row writes, and in-place SQL edits. Date bounds are epoch-millisecond Longs compared as a
 * half-open range, with the lower bound included and the upper bound excluded. deleteAllFoodLogs
 * is the only query here that removes rows.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodlog.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.base.db.GeneralDao
import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.persistence.local.model.FoodLogEntity
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface FoodLogDao : GeneralDao {

    @Query("DELETE FROM food_log")
    fun deleteAllFoodLogs()

    @Query("SELECT * FROM food_log WHERE objectId = :id")
    fun getFoodLogById(id: String): FoodLogEntity

    /**
     * The upper bound comes first in the parameter list. With lowerDate 1000 and upperDate 2000, a
     * row at 1000 is returned and a row at 2000 is not, so adjacent ranges that share a boundary
     * never return the same row twice.
     */
    @Query("SELECT * FROM food_log WHERE relatedDate <  :upperDate AND relatedDate >= :lowerDate")
    fun getFoodLogsByDate(upperDate: Long, lowerDate: Long): List<FoodLogEntity>

    @Query("SELECT * FROM food_log WHERE relatedDate <  :upperDate AND relatedDate >= :lowerDate AND meal = :mealName")
    fun getFoodLogsByMealAndDate(upperDate: Long, lowerDate: Long, mealName: String): List<FoodLogEntity>

    /**
     * Applies the same half-open range and meal filter as getFoodLogsByMealAndDate, but takes the
     * lower bound first.
     */
    @Query("SELECT * FROM food_log WHERE relatedDate >= :startDate AND relatedDate < :endDate AND meal = :mealName")
    fun getFoodLogsByOrderAndDate(startDate: Long, endDate: Long, mealName: String): List<FoodLogEntity>

    /**
     * This is a soft delete. The row stays with isDeleted = 1 and status EDIT (a NEW row stays
     * NEW); only deleteAllFoodLogs removes rows.
     */
    @Query("UPDATE food_log SET isDeleted = 1, status = (CASE WHEN status != 0 THEN 1 ELSE 0 END) WHERE objectId = :foodLogId")
    fun deleteFoodLog(foodLogId: String)

    /**
     * REPLACE overwrites every column of an existing row with the same key, including status and
     * isDeleted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsertFoodLog(foodLogEntity: FoodLogEntity)

    /**
     * Writes all of the entity's columns to the row that matches its primary key, not only status;
     * if no row matches, nothing changes.
     */
    @Update
    fun updateFoodLogStatus(foodLogEntity: FoodLogEntity)

    @Query("SELECT * FROM food_log WHERE status = :status")
    fun getFoodLogsByStatus(status: ObjectStatus): List<FoodLogEntity>

    /**
     * Meal and isDeleted are left unchanged. Status becomes EDIT; a NEW row stays NEW.
     */
    @Query("UPDATE food_log SET relatedDate = :relatedDate, size = :foodUnitSize, foodFactId = :foodFactId, status = (CASE WHEN status != 0 THEN 1 ELSE 0 END) WHERE objectId = :foodLogId")
    fun editFoodLog(foodLogId: String, relatedDate: Long, foodUnitSize: Float, foodFactId: String)
}
