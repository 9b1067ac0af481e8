/*
 * Carries just the deletion flag, nullable end date and state of a goal.
 */
package ir.aldefen.telranix.android.data.goal.watergoal.remote.model

data class WaterGoalPutRequestBody(
    val isDeleted: Boolean,
    val endDate: Long?,
    val state: String
)
