/*
 * Enumerates four goal scenario variants, labelled only by the letters A to D.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.scenario.domain.model

enum class GoalScenarioType {
    GOAL_SCENARIO_TYPE_A,
    GOAL_SCENARIO_TYPE_B,
    GOAL_SCENARIO_TYPE_C,
    GOAL_SCENARIO_TYPE_D,
}
