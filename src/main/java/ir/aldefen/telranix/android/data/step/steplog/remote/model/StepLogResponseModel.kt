/*
 * Server reply that wraps the step log entries together with an updatedAt timestamp, which may be
 * null.
 */
package ir.aldefen.telranix.android.data.step.steplog.remote.model

data class StepLogResponseModel(
    val updatedAt: Long?,
    val stepLogs: List<StepLogDetailResponseModel>
)
