/*
 * Mutable maintenance weight goal record: id, deletion flag, and current state.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.maintenanceweightgoal.doamin.model

data class MaintenanceWeightGoal(

        var objectId: String,
        var isDeleted: Boolean = false,
        var state: MaintenanceWeightGoalState
)
