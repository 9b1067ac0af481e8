/*
 * Holds one weight goal as the server returns it, with dates read as epoch milliseconds.
 */
package ir.aldefen.telranix.android.data.goal.weightgoal.remote.model

data class WeightGoalDetailResponseModel(
    val objectId: String,
    val isDeleted: Boolean,
    val type: String,
    val referenceId: String,
    val startDate: Long,
    val endDate: Long?,
    val startWeight: Float,
    val parent: String,
)
