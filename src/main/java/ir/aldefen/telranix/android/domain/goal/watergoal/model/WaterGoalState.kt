/*
 * Three states a water goal can be in: default, canceled or edited.
 */
package ir.aldefen.telranix.android.domain.goal.watergoal.model

enum class WaterGoalState {
    DEFAULT,
    CANCELED,
    EDITED
}
