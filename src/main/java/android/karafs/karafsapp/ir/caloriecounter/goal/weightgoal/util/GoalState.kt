/*
 * Lists nine named states, with no data or behavior attached to any.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.util

enum class GoalState {
    NoWeight, InProgress, NeedProgress, EndSubscription, Inappropriate, Excellent, GoodProgress, WithoutWeightGoal, WithoutGoal
}
