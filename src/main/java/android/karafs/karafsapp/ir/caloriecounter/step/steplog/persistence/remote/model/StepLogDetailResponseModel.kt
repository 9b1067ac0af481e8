/*
 * One server step-log entry; the mapper parses date into a Date.
 */
package android.karafs.karafsapp.ir.caloriecounter.step.steplog.persistence.remote.model

data class StepLogDetailResponseModel(
    val date: String,
    val amount: Int,
)
