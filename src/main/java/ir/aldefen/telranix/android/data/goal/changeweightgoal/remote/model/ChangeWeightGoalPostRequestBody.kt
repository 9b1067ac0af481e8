/*
 * Request body for creating a weight goal, which carries its objectId.
 */
package ir.aldefen.telranix.android.data.goal.changeweightgoal.remote.model

data class ChangeWeightGoalPostRequestBody(
    val objectId: String,

    val state: String,

    val difficulty: String,

    val target: Float,
)
