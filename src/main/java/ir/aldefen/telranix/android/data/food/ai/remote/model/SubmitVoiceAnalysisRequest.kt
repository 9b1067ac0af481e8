/*
 * Request that pairs a request id with the text to analyse.
 */
package ir.aldefen.telranix.android.data.food.ai.remote.model

data class SubmitVoiceAnalysisRequest(
    val requestId: String,
    val text: String
)
