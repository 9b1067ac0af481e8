/*
 * Request body for updating a weight goal; unlike the post body, it has no objectId.
 */
package ir.aldefen.telranix.android.data.goal.changeweightgoal.remote.model

data class ChangeWeightGoalPutRequestBody(
    val state: String,

    val difficulty: String,

    val target: Float,
)
