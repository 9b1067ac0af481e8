/*
 * Holds mutable progress values and flags for goal progress, each with a default. A bare instance
 * therefore starts at zero progress, unlocked, with the weight chart visible, state
 * WithoutWeightGoal and no diet goal or method.
 */
package ir.aldefen.telranix.android.domain.goal.common.model

import ir.aldefen.telranix.android.domain.diet.model.DietGoal
import ir.aldefen.telranix.android.domain.diet.model.DietMethod
import ir.aldefen.telranix.android.domain.goal.weightgoal.model.GoalState

data class GoalGraphModel(
    var weightProgress: Int = 0,
    var stepProgress: Int = 0,
    var waterProgress: Int = 0,
    var goalPercent: Int = 0,
    var isLock: Boolean = false,
    var goalState: GoalState = GoalState.WithoutWeightGoal,
    var isVisibleWeightChart: Boolean = true,
    var dietGoal: DietGoal? = null,
    var dietMethod: DietMethod? = null
)
