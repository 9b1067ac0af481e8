/*
 * Carries a full step goal for a POST request; endDate and parent may be null.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.persistence.remote.model

data class StepGoalPostRequestModel(
    var objectId: String,
    var isDeleted: Boolean,
    var amount: Int,
    var startDate: Long,
    var endDate: Long?,
    var state: String,
    var parent: String?
)
