/*
 * Carries only isDeleted, endDate and state, and both endDate and state may be null.
 */
package ir.aldefen.telranix.android.data.goal.stepgoal.remote.model

data class StepGoalPutRequestBody(
        val isDeleted: Boolean,
        val endDate: Long?,
        val state: String?
)
