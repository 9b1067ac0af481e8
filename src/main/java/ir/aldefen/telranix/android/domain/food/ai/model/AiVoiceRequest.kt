/*
 * Holds the state of a voice food request (stage, progress percent, transcript, detected and
 * analyzed foods) and classifies it by comparing status and actionRequired against the companion
 * constants, ignoring letter case.
 */
package ir.aldefen.telranix.android.domain.food.ai.model

data class AiVoiceRequest(
    val id: String,
    val requestId: String,
    val requestType: String,
    val stage: String,
    val status: String,
    val percent: Int,
    val transcript: String?,
    val detectedFoods: List<AiVoiceDetectedFood>,
    val analyzedFoods: List<AiVoiceAnalyzedFood>,
    val actionRequired: String?,
    val existingRequest: Boolean,
    val finalStage: String?,
    val errorMessage: String?,
    val noSpeech: Boolean = false,
) {
    /**
     * Either "COMPLETED" or "FINISH" counts as done, so "finish" also returns true.
     */
    fun isCompleted(): Boolean =
        status.equals(STATUS_COMPLETED, ignoreCase = true) || status.equals(STATUS_FINISH, ignoreCase = true)
    fun isFailed(): Boolean = status.equals(STATUS_FAILED, ignoreCase = true)
    /**
     * A null actionRequired returns false here, because Kotlin's nullable equals treats null as
     * unequal to a non-null constant.
     */
    fun needsTranscriptConfirmation(): Boolean =
        actionRequired.equals(ACTION_SUBMIT_TEXT_OR_CANCEL, ignoreCase = true)

    companion object {
        const val STATUS_COMPLETED = "COMPLETED"
        const val STATUS_FINISH = "FINISH"
        const val STATUS_FAILED = "FAILED"
        const val ACTION_SUBMIT_TEXT_OR_CANCEL = "SUBMIT_TEXT_OR_CANCEL"
    }
}
