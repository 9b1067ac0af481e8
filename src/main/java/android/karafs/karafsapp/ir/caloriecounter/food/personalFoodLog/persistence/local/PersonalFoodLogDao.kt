/*
 * Room DAO for the personal_food_log table: range and status queries, a single insert, list
 * updates, a delete written as an update, and a full table wipe.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.base.db.GeneralDao
import android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.persistence.local.model.PersonalFoodLogEntity
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface PersonalFoodLogDao:GeneralDao
{

    // Both bounds are inclusive Long comparisons. With start 1000 and end 2000, rows at exactly
    // 1000 and 2000 both match.
    @Query("SELECT * FROM personal_food_log WHERE log_created_at >= :startDate AND log_created_at <= :endDate ")
    fun getPersonalFoodLogsByDate(startDate:Long,endDate:Long):List<PersonalFoodLogEntity>

    @Query("SELECT * FROM personal_food_log WHERE status == :status")
    fun getPersonalFoodLogsByStatus(status:ObjectStatus) : List<PersonalFoodLogEntity>

    @Query("SELECT * FROM personal_food_log WHERE id == :id")
    fun getPersonalFoodLogById(id:String) : PersonalFoodLogEntity

    @Insert()
    fun addPersonalFoodLog(personalFoodLogEntity: PersonalFoodLogEntity)

    // @Update only rewrites rows whose primary key already exists; entities with no stored row are
    // not inserted.
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun upsertAllPersonalFoodLog(personalFoodLog:List<PersonalFoodLogEntity>)

    // Being an @Update, this writes the entity's fields back and keeps the row; the caller sets
    // logIsDeleted first.
    @Update
    fun deletePersonalFoodLog(personalFoodLogEntity: PersonalFoodLogEntity)

    @Query("SELECT * FROM personal_food_log WHERE status == 0 OR status == 1")
    fun getChangedPersonalFoodLogs() : List<PersonalFoodLogEntity>

   @Query("DELETE FROM personal_food_log")
   fun deleteAllPersonalFoodLogs()
}
