/*
 * Carries only the deletion flag, endDate and state for a PUT request.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.persistence.remote.model

data class StepGoalPutRequestModel(
    var isDeleted: Boolean,
    var endDate: Long?,
    var state: String?
)
