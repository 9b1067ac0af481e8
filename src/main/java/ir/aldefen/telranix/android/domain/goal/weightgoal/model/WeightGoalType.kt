/*
 * Gives the two kinds of weight goal, CHANGE and MAINTENANCE, used by WeightGoal.type.
 */
package ir.aldefen.telranix.android.domain.goal.weightgoal.model

enum class WeightGoalType {
    CHANGE,
    MAINTENANCE
}
