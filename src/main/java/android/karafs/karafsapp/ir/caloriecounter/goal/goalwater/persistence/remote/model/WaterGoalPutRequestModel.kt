/*
 * Update body that carries only the deletion flag, end date and state.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.persistence.remote.model

data class WaterGoalPutRequestModel(
    var isDeleted: Boolean,
    var endDate: Long?,
    var state: String
)
