/*
 * Carries every weight goal field for a create request; unlike the detail response, parent may be
 * null here.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.persistence.remote.model

data class WeightGoalPostRequestModel (
    var objectId: String,
    
    var isDeleted: Boolean,
    
    var type: String,
    
    var referenceId: String,
    
    var startDate: Long,
    var endDate: Long?,
    var startWeight: Float,
    var parent: String?
)
