/*
 * Carries an objectId and a state string as the body of a post request.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.maintenanceweightgoal.persistence.remote.model

data class MaintenanceWeightGoalPostRequestModel(
        var objectId: String,
        var state: String


)
