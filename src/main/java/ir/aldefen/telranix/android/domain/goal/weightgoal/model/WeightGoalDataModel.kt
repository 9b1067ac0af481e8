/*
 * Pairs a list of weight goals with a Long updatedAt value.
 */
package ir.aldefen.telranix.android.domain.goal.weightgoal.model

data class WeightGoalDataModel(
    val updatedAt: Long,
    val weightGoals: List<WeightGoal>
)
