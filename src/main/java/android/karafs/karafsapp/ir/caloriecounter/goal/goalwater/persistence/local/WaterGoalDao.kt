/*
 * Maps water goal operations onto SQL against the goalwater table through Room. Whole rows are
 * written by insert-with-replace or by an update matched on primary key. Cancel and edit rewrite
 * only the state column of the row that matches objectId.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.base.db.GeneralDao
import android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.domain.model.WaterGoalState
import android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.persistence.local.model.WaterGoalEntity
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import java.util.Date

@Dao
interface WaterGoalDao : GeneralDao {

    /**
     * REPLACE makes this an upsert: a row with the same primary key is overwritten, so the same
     * call also stores goals from the server.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun createWaterGoal(waterGoal: WaterGoalEntity)

    @Query("UPDATE goalwater SET state = :state where objectId =:objectId  ")
    fun cancelWaterGoal(objectId: String, endDate: Long = Date().time, state: WaterGoalState = WaterGoalState.CANCELED)

    @Query("UPDATE goalwater SET state = :state where objectId =:objectId  ")
    fun editWaterGoal(objectId: String, endDate: Long = Date().time, state: WaterGoalState = WaterGoalState.EDITED)

    /**
     * Skips canceled goals and picks the one with the newest last_update.
     */
    @Query("SELECT * FROM goalwater where  state != 'CANCELED' order by last_update desc LIMIT 1")
    fun getLastActiveGoalWater(): WaterGoalEntity

    @Query("DELETE FROM goalwater")
    fun deleteAllWaterGoals()

    @Query("SELECT * from goalwater where status = :status  ")
    fun getWaterGoalsByStatus(status: ObjectStatus): List<WaterGoalEntity>

    @Update
    fun updateWaterGoalStatus(waterGoal: WaterGoalEntity)

}
