/*
 * Holds one step goal record, which StepGoalRemoteMapper converts: its Long dates become Date and
 * its state string becomes StepGoalState.
 */
package ir.aldefen.telranix.android.data.goal.stepgoal.remote.model

data class StepGoalDetailResponseModel(
    val objectId: String,
    val isDeleted: Boolean,
    val startDate: Long,
    val endDate: Long?,
    val amount: Int,
    val state: String,
    val parent: String?
)
