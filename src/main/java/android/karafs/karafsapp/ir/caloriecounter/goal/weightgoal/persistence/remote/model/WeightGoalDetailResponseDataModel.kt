/*
 * Holds one weight goal as received from the remote side; endDate may be null, but parent, unlike
 * in the post request, may not.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.persistence.remote.model

data class WeightGoalDetailResponseDataModel (
    var objectId: String,
    
    var isDeleted: Boolean,
    
    var type: String,
    
    var referenceId: String,
    
    var startDate: Long,
    var endDate: Long?,
    var startWeight: Float,
    var parent: String
)
