/*
 * Holds one step goal from a remote response; endDate and parent may be null.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.persistence.remote.model

data class StepGoalDetailResponseDataModel(
    var objectId: String,
    var isDeleted: Boolean,
    var startDate: Long,
    var endDate: Long?,
    var amount: Int,
    var state: String,
    var parent: String?
)
