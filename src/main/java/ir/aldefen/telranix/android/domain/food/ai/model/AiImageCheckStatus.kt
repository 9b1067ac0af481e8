package ir.aldefen.telranix.android.domain.food.ai.model

/**
 * Status of an AI image check: current stage, status, progress percent and error message.
 */
data class AiImageCheckStatus(
    val stage: String,
    val status: String,
    val percent: Int,
    val errorMessage: String,
) {
    /**
     * Both "COMPLETED" and "FINISH" count as done; the match is case-sensitive.
     */
    fun isCompleted(): Boolean = status == "COMPLETED" || status == "FINISH"
    fun isFailed(): Boolean = status == STATUS_FAILED

    companion object {
        const val STATUS_FAILED = "FAILED"
    }
}
