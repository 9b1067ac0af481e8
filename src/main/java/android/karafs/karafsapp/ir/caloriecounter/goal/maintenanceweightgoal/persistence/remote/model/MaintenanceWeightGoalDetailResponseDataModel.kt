/*
 * Holds one maintenance weight goal entry from the server: an objectId and a state string.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.maintenanceweightgoal.persistence.remote.model

data class MaintenanceWeightGoalDetailResponseDataModel(
    var objectId: String,
    var state: String

    )
