/*
 * Pairs a list of step logs with an optional update timestamp stored as a Long.
 */
package ir.aldefen.telranix.android.domain.step.steplog.model

data class StepLogDataModel(
    val updatedAt: Long?,
    val stepLogs: List<StepLog>
)
