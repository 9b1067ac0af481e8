/*
 * Holds one change-weight goal entry from a remote response: id, state, target and difficulty.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.persistence.remote.model

data class ChangeWeightGoalDetailResponseDataModel(

    var objectId : String,
    var state : String,
    var target : Float,
    var difficulty : String

)
