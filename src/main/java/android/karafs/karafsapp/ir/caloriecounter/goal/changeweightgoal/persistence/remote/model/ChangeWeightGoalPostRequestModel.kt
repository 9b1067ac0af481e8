/*
 * Body of a post request for a change-weight goal; it has the detail model's fields, with
 * difficulty listed before target.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.persistence.remote.model

data class ChangeWeightGoalPostRequestModel(

    var objectId : String,
    var state : String,
    var difficulty : String,
    var target : Float

)
