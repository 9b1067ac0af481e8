/*
 * Pure helpers over a given goal list: finding the open goal, the root start weight of its parent
 * chain, and progress as a fraction.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.doamin.usecase

import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.doamin.model.WeightGoal

object Calculations {

    fun calculateGoalStartWeight(weightGoals: List<WeightGoal>): Float {
        // Walks parent links up to the root; a parent id missing from the list ends the walk with
        // null, which yields 0f.
        var current: WeightGoal? = getCurrentGoal(weightGoals)
        while (current?.parent != null) {
            current = weightGoals.find { weightGoal -> weightGoal.objectId == current?.parent }
        }
        return current?.startWeight ?: 0f
    }

    fun getCurrentGoal(weightGoals: List<WeightGoal>): WeightGoal? {
        return weightGoals.filter { weightGoal ->
            !weightGoal.isDeleted && weightGoal.endDate ==null
        }.maxByOrNull { weightGoal ->
            weightGoal.startDate
        }
    }

    fun calculatePercent(target: Float,startWeight: Float,currentWeight:Float): Float {
        // Gives a fraction, not a percent: target 70, start 80, current 75 gives (75-80)/(70-80) =
        // 0.5.
        return (currentWeight-startWeight)/(target - startWeight)
    }
}
