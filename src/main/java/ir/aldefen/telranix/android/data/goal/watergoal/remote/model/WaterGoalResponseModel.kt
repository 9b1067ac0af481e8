/*
 * Bundles water goal records from the server with an updatedAt number.
 */
package ir.aldefen.telranix.android.data.goal.watergoal.remote.model

data class WaterGoalResponseModel(
    val updatedAt: Long,
    val waterGoals: List<WaterGoalDetailResponseModel>
)
