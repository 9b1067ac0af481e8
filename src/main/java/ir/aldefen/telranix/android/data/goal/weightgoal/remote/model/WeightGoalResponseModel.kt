/*
 * Wraps the server's weight goal list with an updatedAt timestamp.
 */
package ir.aldefen.telranix.android.data.goal.weightgoal.remote.model

data class WeightGoalResponseModel(
    val updatedAt: Long,
    val weightGoals: List<WeightGoalDetailResponseModel>,
)
