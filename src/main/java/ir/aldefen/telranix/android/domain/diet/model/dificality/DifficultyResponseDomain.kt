/*
 * Groups a diet goal, two nullable calorie values and a mutable list of difficulty options.
 */
package ir.aldefen.telranix.android.domain.diet.model.dificality

import ir.aldefen.telranix.android.domain.diet.model.DietGoal

data class DifficultyResponseDomain(
    var dietWeightFixCalorie: Int?,
    var calorieMeterWeightFixCalorie: Int?,
    var goal: DietGoal,
    var calories: MutableList<DifficultyDomain>
)
