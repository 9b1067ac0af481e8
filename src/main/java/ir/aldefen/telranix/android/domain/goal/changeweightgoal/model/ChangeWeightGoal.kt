/*
 * Holds one weight-change goal: its target, difficulty, state and deletion flag, keyed by
 * objectId.
 */
package ir.aldefen.telranix.android.domain.goal.changeweightgoal.model

data class ChangeWeightGoal(
        val objectId: String,
        val isDeleted: Boolean,
        val state: ChangeWeightGoalState,
        val target: Float,
        val difficulty: Difficulty,
)
