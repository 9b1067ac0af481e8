/*
 * Three states a step goal can be in: default, canceled or edited.
 */
package ir.aldefen.telranix.android.domain.goal.stepgoal.model

enum class StepGoalState {
    DEFAULT,
    CANCELED,
    EDITED
}
