/*
 * Update body carrying only the deletion flag, end date and parent.
 */
package ir.aldefen.telranix.android.data.goal.weightgoal.remote.model

data class WeightGoalPutRequestBody(
    val isDeleted: Boolean,
    val endDate: Long?,
    val parent: String?,
)
