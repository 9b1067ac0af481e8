/*
 * Lists the ten states a goal can take; the enum has no data or behaviour of its own.
 */
package ir.aldefen.telranix.android.domain.goal.weightgoal.model

enum class GoalState {
    NoWeight,
    InProgress,
    NeedProgress,
    EndSubscription,
    Inappropriate,
    Excellent,
    GoodProgress,
    WithoutWeightGoal,
    WithoutGoal,
    Diet
}
