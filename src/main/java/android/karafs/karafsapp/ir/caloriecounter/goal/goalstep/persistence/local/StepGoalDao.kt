package android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.base.db.GeneralDao
import android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.domain.model.StepGoalState
import android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.persistence.local.model.StepGoalEntity
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import java.util.Date

@Dao
interface StepGoalDao : GeneralDao {

    /**
     * A row with a conflicting key is replaced, so this also serves as the upsert for server data.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun createStepGoal(stepGoal: StepGoalEntity)

    /**
     * The defaults are evaluated per call. Setting endDate to now closes the goal, so it no longer
     * matches getLastActiveGoalStep. A synced goal becomes EDIT so the next sync sends the change, a
     * NEW one stays NEW.
     */
    @Transaction
    @Query("UPDATE StepGoal SET endDate= :endDate, state= :state, status = (CASE WHEN status != 0 THEN 1 ELSE 0 END) WHERE objectId= :objectId")
    fun editStepGoal(objectId: String, endDate: Long= Date().time, state: StepGoalState = StepGoalState.EDITED)

    @Transaction
    @Query("UPDATE StepGoal SET endDate= :endDate, state= :state, status = (CASE WHEN status != 0 THEN 1 ELSE 0 END) WHERE objectId= :objectId")
    fun cancelStepGoal(objectId: String, endDate: Long= Date().time, state: StepGoalState = StepGoalState.CANCELED)

    /**
     * An open goal is one whose endDate is still null.
     */
    @Query("SELECT * FROM StepGoal WHERE endDate IS NULL")
    fun getLastActiveGoalStep(): StepGoalEntity?

    @Query("SELECT * FROM StepGoal WHERE isDeleted = 0 AND status = :status")
    fun getStepGoalsByStatus(status: ObjectStatus): List<StepGoalEntity>

    /**
     * Matched by primary key, and every column is overwritten, not only status.
     */
    @Update
    fun updateStepGoalStatus(stepGoal: StepGoalEntity)

    /**
     * Writes only status: SYNC while endDate, state and isDeleted are still as given, else EDIT, so
     * an edit or cancel made since the goal was read is kept and sent by the next sync.
     */
    @Query("UPDATE StepGoal SET status = (CASE WHEN endDate IS :endDate AND state IS :state AND isDeleted = :isDeleted THEN 2 ELSE 1 END) WHERE objectId = :objectId")
    fun updateStepGoalStatus(objectId: String, endDate: Long?, state: StepGoalState, isDeleted: Boolean)

    @Query("DELETE FROM StepGoal")
    fun deleteAllStepGoals()
}
