/*
 * Pairs an updatedAt Long with a list of StepGoalDetailResponseModel records.
 */
package ir.aldefen.telranix.android.data.goal.stepgoal.remote.model

data class StepGoalResponseModel(
    val updatedAt: Long,
    val stepGoals: List<StepGoalDetailResponseModel>
)
