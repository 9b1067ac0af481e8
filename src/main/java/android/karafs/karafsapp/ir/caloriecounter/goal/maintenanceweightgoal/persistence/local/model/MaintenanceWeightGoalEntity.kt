/*
 * Room table row for one maintenance weight goal, keyed by a non-null string objectId, with a
 * soft-delete flag, the goal's state and a sync status that starts as NEW.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.maintenanceweightgoal.persistence.local.model

import android.karafs.karafsapp.ir.caloriecounter.goal.maintenanceweightgoal.doamin.model.MaintenanceWeightGoalState
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "MaintenanceWeightGoal")
data class MaintenanceWeightGoalEntity (

        @PrimaryKey
        @NonNull
        val objectId: String,
        var isDeleted: Boolean = false,
        var state: MaintenanceWeightGoalState,
        var status: ObjectStatus = ObjectStatus.NEW
)
