/*
 * Wraps a server response: an updatedAt timestamp plus a mutable list of maintenance weight goal
 * detail entries.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.maintenanceweightgoal.persistence.remote.model

data class MaintenanceWeightGoalResponseDataModel(
        var updatedAt: Long,
        var maintenanceWeightGoals: MutableList<MaintenanceWeightGoalDetailResponseDataModel>

        )
