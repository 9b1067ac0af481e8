/*
 * Holds an updatedAt value together with a mutable list of returned goal entries.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.persistence.remote.model

data class WaterGoalResponseDataModel(
    var updatedAt: Long,
    var waterGoals: MutableList<WaterGoalDetailResponseDataModel>
)
