/*
 * Mutable legend labels for water, step and weight goals, sharing one default text.
 */
package ir.aldefen.telranix.android.domain.goal.common.model

data class GoalLegendModel(
    var waterLegendPercent: String = "بدون هدف",
    var stepLegendPercent: String = "بدون هدف",
    var weightLegendPercent: String = "بدون هدف",
    var weightLegendVisibility: Boolean = true
)
