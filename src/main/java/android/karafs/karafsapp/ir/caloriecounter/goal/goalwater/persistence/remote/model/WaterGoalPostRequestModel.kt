/*
 * Request body for creating a goal entry; unlike the response model, parent may be null here.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.persistence.remote.model

data class WaterGoalPostRequestModel(
    var objectId: String,
    var isDeleted: Boolean,
    var amount: Int,
    var startDate: Long,
    var endDate: Long?,
    var state: String,
    var parent: String?
)
