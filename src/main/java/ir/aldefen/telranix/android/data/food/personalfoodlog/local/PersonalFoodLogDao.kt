/*
 * Runs Room queries over the personal_food_log table, finding rows by id, by a createdAt range
 * with or without a meal, and by objectStatus.
 */
package ir.aldefen.telranix.android.data.food.personalfoodlog.local

import androidx.room.Dao
import androidx.room.Query
import ir.aldefen.telranix.android.data.base.BaseDaoCoroutines
import ir.aldefen.telranix.android.data.food.personalfoodlog.local.model.PersonalFoodLogEntity
import ir.aldefen.telranix.android.domain.common.ObjectStatus

@Dao
interface PersonalFoodLogDao : BaseDaoCoroutines<PersonalFoodLogEntity> {
    /**
     * None of these methods suspend, so each one blocks its thread, and Room rejects them on the
     * main thread unless it is set up otherwise.
     */
    @Query("SELECT * From personal_food_log WHERE id = :id")
    fun getPersonalFoodLogById(id: String): PersonalFoodLogEntity

    /**
     * BETWEEN includes both ends, so a row whose createdAt equals startDate or endDate is
     * returned.
     */
    @Query("SELECT * From personal_food_log WHERE createdAt BETWEEN :startDate AND :endDate")
    fun getPersonalFoodLogsByDate(
        startDate: Long,
        endDate: Long,
    ): List<PersonalFoodLogEntity>

    /**
     * Meal is matched as a string, so it must be the same text that is stored in the meal column.
     */
    @Query("SELECT * From personal_food_log WHERE createdAt BETWEEN :startDate AND :endDate AND meal = :meal")
    fun getPersonalFoodLogsByDateAndMeal(
        startDate: Long,
        endDate: Long,
        meal: String,
    ): List<PersonalFoodLogEntity>

    /**
     * Deleting an id that matches no row does nothing.
     */
    @Query("DELETE FROM personal_food_log WHERE id = :foodLogId")
    fun deleteFoodLog(foodLogId: String)

    /**
     * With no wildcards, LIKE matches the whole value, but SQLite ignores ASCII case here, so
     * 'created' matches too.
     */
    @Query("SELECT * From personal_food_log WHERE objectStatus LIKE 'CREATED' OR objectStatus LIKE 'MODIFIED'")
    fun getChangedPersonalFoodLogs(): List<PersonalFoodLogEntity>

    /**
     * The status is compared with LIKE the same way, so its bound value must match the stored
     * text.
     */
    @Query("SELECT * From personal_food_log WHERE objectStatus LIKE :status")
    fun getPersonalFoodLogsByStatus(status: ObjectStatus): List<PersonalFoodLogEntity>
}
