/*
 * One server step log entry: a date string and a step amount.
 */
package ir.aldefen.telranix.android.data.step.steplog.remote.model

data class StepLogDetailResponseModel(
    val date: String,
    val amount: Int
)
