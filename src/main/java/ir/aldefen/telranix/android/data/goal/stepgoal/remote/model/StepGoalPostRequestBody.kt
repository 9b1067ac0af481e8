/*
 * Carries the same seven fields as StepGoalDetailResponseModel, with dates kept as Long values and
 * the state kept as a string.
 */
package ir.aldefen.telranix.android.data.goal.stepgoal.remote.model

data class StepGoalPostRequestBody(
    val objectId: String,
    val isDeleted: Boolean,
    val amount: Int,
    val startDate: Long,
    val endDate: Long?,
    val state: String,
    val parent: String?
)
