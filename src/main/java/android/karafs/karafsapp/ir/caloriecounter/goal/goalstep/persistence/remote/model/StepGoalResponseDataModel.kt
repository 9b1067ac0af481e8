/*
 * Pairs a Long updatedAt value with a list of step goal details.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.persistence.remote.model

data class StepGoalResponseDataModel(
    var updatedAt: Long,
    var stepGoals: List<StepGoalDetailResponseDataModel>
)
