/*
 * The kind of a WeightGoal, kept in its type field.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.doamin.model

enum class WeightGoalType {
    CHANGE,
    MAINTENANCE
}
