/*
 * Pairs the weight goal records with an updatedAt value, and unlike the food unit response, this
 * list is non-null.
 */
package ir.aldefen.telranix.android.data.goal.changeweightgoal.remote.model

data class ChangeWeightGoalResponseModel(
    val updatedAt: Long,

    val changeWeightGoals: List<ChangeWeightGoalDetailResponseModel>,
)
