/*
 * Upload body pairing the formatted date string with the step count.
 */
package android.karafs.karafsapp.ir.caloriecounter.step.steplog.persistence.remote.model

data class StepLogPutRequestModel(
    val date: String,
    val amount: Int,
)
