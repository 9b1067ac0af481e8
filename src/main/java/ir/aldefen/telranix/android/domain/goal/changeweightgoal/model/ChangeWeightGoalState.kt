/*
 * Lists the four states a weight-change goal can be in.
 */
package ir.aldefen.telranix.android.domain.goal.changeweightgoal.model

enum class ChangeWeightGoalState { DEFAULT, CANCELED, EDITED, SUCCESS }
