/*
 * Server payload with the step-log entries and an optional update stamp.
 */
package android.karafs.karafsapp.ir.caloriecounter.step.steplog.persistence.remote.model

data class StepLogResponseDataModel(
    val updatedAt: Long?,
    val stepLogs: List<StepLogDetailResponseModel>,
)
