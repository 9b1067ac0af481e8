/*
 * Wraps a remote response as an updatedAt Long plus a list of change-weight goal detail entries.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.persistence.remote.model

data class ChangeWeightGoalResponseDataModel(

    var updatedAt : Long,
    var changeWeightGoals : List<ChangeWeightGoalDetailResponseDataModel>

)
