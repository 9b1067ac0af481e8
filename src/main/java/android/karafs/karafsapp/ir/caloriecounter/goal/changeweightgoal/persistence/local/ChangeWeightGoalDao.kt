/*
 * Defines the Room queries on the change_weight_goal table that the local repository uses. They
 * read goals by id or status, insert or replace rows, change a goal's state and clear the table.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.base.db.GeneralDao
import android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.doamin.model.ChangeWeightGoalState
import android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.persistence.local.model.ChangeWeightGoalEntity
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface ChangeWeightGoalDao : GeneralDao {
    @Query("SELECT * FROM change_weight_goal WHERE objectId = :id")
    fun getChangeWeightGoalById(id: String): ChangeWeightGoalEntity

    /**
     * REPLACE makes this an upsert: a row with the same primary key is removed and the new one
     * inserted, which the server-upsert path relies on.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun createChangeWeightGoal(changeWeightGoal: ChangeWeightGoalEntity)

    /**
     * Updates the row whose primary key matches the entity and writes every column, not just
     * status.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateChangeWeightGoalStatus(changeWeightGoalEntity: ChangeWeightGoalEntity)

    @Query("DELETE FROM change_weight_goal")
    fun deleteAllChangeWeightGoals()

    @Query("SELECT * FROM change_weight_goal WHERE status = :status")
    fun getChangeWeightGoalsByStatus(status: ObjectStatus): List<ChangeWeightGoalEntity>

    /**
     * Changes only the state column and leaves status as it was, so this alone does not queue a
     * row for the EDIT sync pass.
     */
    @Query("UPDATE change_weight_goal SET state = :state WHERE objectId = :objectId")
    fun editChangeWeightGoalState(objectId: String, state: ChangeWeightGoalState)
}
