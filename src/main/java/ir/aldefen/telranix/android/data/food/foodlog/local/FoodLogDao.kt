/*
 * Declares Room queries on the food_logs table, with dates held as epoch milliseconds. The four
 * range queries skip soft-deleted rows and match relatedDate on a half-open window, lower bound
 * included and upper excluded. deleteFoodLog only sets isDeleted, so the row stays and the
 * by-status and by-id lookups, which have no isDeleted filter, still return it. editFoodLog marks
 * the row 'UPDATED'.
 */
package ir.aldefen.telranix.android.data.food.foodlog.local

import androidx.room.Dao
import androidx.room.Query
import ir.aldefen.telranix.android.data.base.BaseDaoCoroutines
import ir.aldefen.telranix.android.data.food.foodlog.local.model.FoodLogEntity
import ir.aldefen.telranix.android.domain.common.ObjectStatus

@Dao
interface FoodLogDao : BaseDaoCoroutines<FoodLogEntity> {
    /**
     * With lowerDate 1000 and upperDate 2000, a log at 1000 is returned and one at 2000 is not.
     * Rows whose status is 'DELETED' sort first, then the rest by addDate ascending.
     */
    @Query("SELECT * FROM food_logs WHERE " +
            "food_logs.isDeleted = 0 AND " +
            "food_logs.relatedDate >= :lowerDate AND " +
            "food_logs.relatedDate < :upperDate " +
            "ORDER BY CASE WHEN food_logs.status = 'DELETED' THEN 0 ELSE 1 END, food_logs.addDate ASC")
    fun getFoodLogsByDate(upperDate: Long, lowerDate: Long) : List<FoodLogEntity>

    /**
     * meal is compared as text, so it must match the stored enum name that the mapper writes.
     */
    @Query("SELECT * FROM food_logs WHERE " +
            "food_logs.isDeleted = 0 AND " +
            "food_logs.relatedDate >= :lowerDate AND " +
            "food_logs.relatedDate < :upperDate AND " +
            "food_logs.meal = :meal ORDER BY CASE WHEN food_logs.status = 'DELETED' THEN 0 ELSE 1 END, food_logs.addDate ASC")
    fun getFoodLogsByDateAndMeal(
        upperDate: Long,
        lowerDate: Long,
        meal: String
    ): List<FoodLogEntity>

    /**
     * startDate is the inclusive lower bound and endDate the exclusive upper one; here the lower
     * bound is the first parameter. The newest relatedDate comes first.
     */
    @Query("SELECT * FROM food_logs WHERE " +
            "food_logs.isDeleted = 0 AND " +
            "food_logs.relatedDate >= :startDate AND " +
            "food_logs.relatedDate < :endDate AND " +
            "food_logs.meal = :mealName " +
            "ORDER BY food_logs.relatedDate DESC")
    fun getFoodLogsByOrderAndDate(
        startDate: Long,
        endDate: Long,
        mealName: String
    ) : List<FoodLogEntity>

    /**
     * Soft delete only: status is left unchanged.
     */
    @Query("UPDATE food_logs SET isDeleted = 1 WHERE food_logs.objectId = :foodLogId")
    fun deleteFoodLog(
        foodLogId: String
    )

    /**
     * A null unitId writes NULL into the column.
     */
    @Query("UPDATE food_logs SET " +
            "relatedDate = :relatedDate," +
            "size = :foodUnitSize," +
            "foodFactId = :foodFactId, " +
            "unitId = :unitId, " +
            "status = 'UPDATED' " +
            "WHERE food_logs.objectId = :foodLogId")
    fun editFoodLog(
        foodLogId: String,
        relatedDate: Long,
        foodUnitSize: Float,
        foodFactId: String,
        unitId: String?
    )

    /**
     * Returns rows of any isDeleted value.
     */
    @Query("SELECT * FROM food_logs WHERE food_logs.status = :status")
    fun getFoodLogsByStatus(status: ObjectStatus): List<FoodLogEntity>

    /**
     * No isDeleted filter, so a soft-deleted log is still found by id.
     */
    @Query("SELECT * FROM food_logs WHERE food_logs.objectId = :id")
    fun getFoodLogById(id: String): FoodLogEntity

    @Query("SELECT * FROM food_logs WHERE " +
            "food_logs.isDeleted = 0 AND " +
            "food_logs.relatedDate >= :lowerDate AND " +
            "food_logs.relatedDate < :upperDate AND " +
            "food_logs.meal = :mealName " +
            "ORDER BY food_logs.relatedDate DESC")
    /**
     * Same filter and ordering as getFoodLogsByOrderAndDate, but the upper bound is passed first.
     */
    fun getFoodLogsByMealAndDate(
        upperDate: Long,
        lowerDate: Long,
        mealName: String
    ): List<FoodLogEntity>
}
