/*
 * One weight-change goal record: id, deleted flag, state, target value and difficulty.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.doamin.model

data class ChangeWeightGoal(
    var objectId: String,
    var isDeleted: Boolean,
    var state: ChangeWeightGoalState,
    var target: Float,
    var difficulty: Difficulty
)
