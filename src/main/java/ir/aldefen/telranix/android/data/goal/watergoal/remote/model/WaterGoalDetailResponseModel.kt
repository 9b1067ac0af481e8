/*
 * Carries one water goal from the server; dates are epoch milliseconds, and endDate may be absent.
 */
package ir.aldefen.telranix.android.data.goal.watergoal.remote.model

data class WaterGoalDetailResponseModel(
    val objectId: String,
    val isDeleted: Boolean,
    val startDate: Long,
    val endDate: Long?,
    val amount: Int,
    val state: String,
    val parent: String
)
