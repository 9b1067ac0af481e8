/*
 * Full weight goal sent to create it on the server; unlike the response, parent may be null.
 */
package ir.aldefen.telranix.android.data.goal.weightgoal.remote.model

data class WeightGoalPostRequestBody(
    val objectId: String,
    val isDeleted: Boolean,
    val type: String,
    val referenceId: String,
    val startDate: Long,
    val endDate: Long?,
    val startWeight: Float,
    val parent: String?,
)
