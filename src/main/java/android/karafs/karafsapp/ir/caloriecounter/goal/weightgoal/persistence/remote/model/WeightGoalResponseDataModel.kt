/*
 * Wraps a mutable list of weight goal details together with a Long updatedAt value.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.persistence.remote.model

data class WeightGoalResponseDataModel (
    var updatedAt: Long,
    var weightGoals: MutableList<WeightGoalDetailResponseDataModel>
)
