/*
 * Body of a put request; unlike the post model, it carries no objectId.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.persistence.remote.model

data class ChangeWeightGoalPutRequestModel(

    var state : String,
    var difficulty : String,
    var target : Float

)
