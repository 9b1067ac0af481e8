/*
 * Room data-access interface for the MaintenanceWeightGoal table, driven by the local repository,
 * which maps its entities to and from the domain model. Writes use insert-or-replace, whole-row
 * update or targeted SQL, and reads return entities synchronously.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.maintenanceweightgoal.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.base.db.GeneralDao
import android.karafs.karafsapp.ir.caloriecounter.goal.maintenanceweightgoal.doamin.model.MaintenanceWeightGoalState
import android.karafs.karafsapp.ir.caloriecounter.goal.maintenanceweightgoal.persistence.local.model.MaintenanceWeightGoalEntity
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface MaintenanceWeightGoalDao : GeneralDao {

    /**
     * A row whose key clashes is replaced, so this one call serves both first creation and upserts
     * of server copies.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun createMaintenanceWeightGoal(
        maintenanceWeightGoalEntity: MaintenanceWeightGoalEntity
    )

    /**
     * Matches the row by primary key and writes every column of the entity, not only status; if no
     * row matches, the table is left unchanged.
     */
    @Update
    fun updateMaintenanceWeightGoalStatus(maintenanceWeightGoalEntity: MaintenanceWeightGoalEntity)

    @Query(
        "SELECT * " +
                "FROM MaintenanceWeightGoal " +
                "WHERE status=:status"
    )
    fun getMaintenanceWeightGoalsByStatus(status: ObjectStatus): List<MaintenanceWeightGoalEntity>

    @Query(
        "SELECT * " +
                "FROM MaintenanceWeightGoal " +
                "WHERE objectId=:objectId"
    )
    fun getMaintenanceWeightGoalById(objectId: String): MaintenanceWeightGoalEntity

    /**
     * Besides the state, this overwrites status with a fixed literal, whatever status the row had
     * before.
     */
    @Query(
        "UPDATE MaintenanceWeightGoal " +
                "SET status = 2, state = :state " +
                "WHERE objectId = :objectId"
    )
    fun updateMaintenanceWeightGoalState(objectId: String, state: MaintenanceWeightGoalState)

    @Query(
        "DELETE " +
                "FROM MaintenanceWeightGoal"
    )
    fun deleteAllMaintenanceWeightGoals()
}
