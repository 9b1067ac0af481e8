/*
 * Carries start, goal and ideal weights with month labels for a DietGoal; goal weight and its
 * month may be null.
 */
package ir.aldefen.telranix.android.redesign.features.diet.model

import ir.aldefen.telranix.android.domain.diet.model.DietGoal

data class DietWeightChartModel(
    val goal: DietGoal,
    val startWeight: Float,
    val startWeightMonth: String,
    private val goalWeight: Float?,
    private val goalWeightMonth: String?,
    val idealWeight: Float,
    val idealWeightMonth: String
)
