/*
 * Request body pairing a date string with a step amount, the same shape as the detail response.
 */
package ir.aldefen.telranix.android.data.step.steplog.remote.model

data class StepLogPutRequestBody(
    val date: String,
    val amount: Int
)
