/*
 * Holds the state of a text food analysis request and sorts it into cases from its status and
 * actionRequired strings. Each check compares those strings with the companion constants, ignoring
 * case.
 */
package ir.aldefen.telranix.android.domain.food.ai.text

data class AiTextFoodAnalysis(
    val requestId: String,
    val status: String,
    val stage: String,
    val actionRequired: String?,
    val message: String? = null,
    val candidates: List<AiTextFoodCandidate>,
    val nutritionFoods: List<AiTextNutritionFood> = emptyList(),
    val requestedFoodName: String? = null
) {
    val isPending: Boolean
        get() = status.equals(STATUS_PENDING, ignoreCase = true) ||
            status.equals(STATUS_PROCESSING, ignoreCase = true) ||
            status.equals(STATUS_RUNNING, ignoreCase = true)

    /**
     * A null actionRequired gives false, because Kotlin's nullable equals only matches null
     * against null.
     */
    fun needsFoodSelection(): Boolean = actionRequired.equals(ACTION_SELECT_FOODS, ignoreCase = true)

    /**
     * A completed request with action NONE counts as food not found. For example, status
     * "completed" with action "none" gives true, but a null action gives false.
     */
    val isFoodNotFound: Boolean
        get() = status.equals(STATUS_COMPLETED, ignoreCase = true) &&
            actionRequired.equals(ACTION_NONE, ignoreCase = true)

    /**
     * A FINISH status with an empty nutritionFoods list still reads as unfinished.
     */
    val isNutritionFinished: Boolean
        get() = status.equals(STATUS_FINISH, ignoreCase = true) && nutritionFoods.isNotEmpty()

    companion object {
        const val STATUS_PENDING = "PENDING"
        const val STATUS_PROCESSING = "PROCESSING"
        const val STATUS_RUNNING = "RUNNING"
        const val STATUS_COMPLETED = "COMPLETED"
        const val STATUS_FINISH = "FINISH"
        const val ACTION_SELECT_FOODS = "SELECT_FOODS"
        const val ACTION_NONE = "NONE"
    }
}
