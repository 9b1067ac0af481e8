/*
 * Carries only a state string, with no objectId, unlike the post request model.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.maintenanceweightgoal.persistence.remote.model

data class  MaintenanceWeightGoalPutRequestModel(
    var state: String


    )
