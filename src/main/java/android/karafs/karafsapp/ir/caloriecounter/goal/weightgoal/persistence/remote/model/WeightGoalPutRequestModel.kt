/*
 * Carries only three weight goal fields for an update; endDate and parent may be null.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.persistence.remote.model

data class WeightGoalPutRequestModel (
    var isDeleted: Boolean,
    var endDate: Long?,
    var parent: String?
)
