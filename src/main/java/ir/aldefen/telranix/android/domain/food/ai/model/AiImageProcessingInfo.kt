package ir.aldefen.telranix.android.domain.food.ai.model

/**
 * Image processing job info.
 * Status values: "FINISH" or "COMPLETED" = done, "RUNNING" = in progress, "FAILED" = error.
 * Stage values: IMAGE_CHECK_FOOD, IMAGE_DETECT_FOOD, IMAGE_NUTRITION_FOOD.
 */
data class AiImageProcessingInfo(
    val id: String?,
    val imageUrl: String?,
    val status: String?,
    val stage: String?,
    val title: String? = null,
) {
    /**
     * Exact, case-sensitive match; a null status is neither completed nor failed. A non-food image
     * also returns true here, since it ends with "FINISH".
     */
    fun isCompleted(): Boolean = status == STATUS_FINISH || status == STATUS_COMPLETED
    fun isFailed(): Boolean = status == STATUS_FAILED

    /**
     * True when processing finished at the food-check stage; both values are compared ignoring case.
     */
    fun isNonFoodImage(): Boolean =
        status.equals(STATUS_FINISH, ignoreCase = true) &&
            stage.equals(STAGE_CHECK_FOOD, ignoreCase = true)

    /**
     * isCompleted and isFailed compare these exactly, while isNonFoodImage ignores case.
     */
    companion object {
        const val STATUS_FINISH = "FINISH"
        const val STATUS_COMPLETED = "COMPLETED"
        const val STATUS_RUNNING = "RUNNING"
        const val STATUS_FAILED = "FAILED"
        const val STAGE_CHECK_FOOD = "IMAGE_CHECK_FOOD"
        const val STAGE_DETECT_FOOD = "IMAGE_DETECT_FOOD"
        const val STAGE_NUTRITION_FOOD = "IMAGE_NUTRITION_FOOD"
    }
}
