package ir.aldefen.telranix.android.data.goal.watergoal.remote.model

/**
 * Unlike the response model, parent may be null here.
 */
data class WaterGoalPostRequestBody(
    val objectId: String,
    val isDeleted: Boolean,
    val amount: Int,
    val startDate: Long,
    val endDate: Long?,
    val state: String,
    val parent: String?
)
