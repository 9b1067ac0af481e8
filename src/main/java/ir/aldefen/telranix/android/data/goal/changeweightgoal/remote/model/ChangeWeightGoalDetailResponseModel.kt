/*
 * Holds one weight goal record from the server, where state and difficulty must exactly match
 * domain enum constant names.
 */
package ir.aldefen.telranix.android.data.goal.changeweightgoal.remote.model

data class ChangeWeightGoalDetailResponseModel(
    val objectId: String,

    val state: String,

    val target: Float,

    val difficulty: String,
)
