/*
 * Holds step-counter state, where stepGoal stays null until a goal is set.
 */
package ir.aldefen.telranix.android.redesign.features.dashboard.model

data class DashboardStepModel(
    var stepGoal: Int? = null,
    var stepCount: Int = 0,
    var stepCounterIsEnabled: Boolean = false,
)
