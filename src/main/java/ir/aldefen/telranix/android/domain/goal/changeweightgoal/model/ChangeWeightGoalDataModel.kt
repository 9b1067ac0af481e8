/*
 * Pairs a list of weight-change goals with a single updatedAt Long.
 */
package ir.aldefen.telranix.android.domain.goal.changeweightgoal.model

data class ChangeWeightGoalDataModel(
    val updatedAt: Long,
    val changeWeightGoals: List<ChangeWeightGoal>
)
