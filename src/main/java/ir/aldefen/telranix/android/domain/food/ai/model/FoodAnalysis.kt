/*
 * Holds one analysed meal entry with its foods, standard logs and summed macro totals; the
 * calorie, carbs, fat and protein properties return those totals clamped at zero through
 * coerceToZero.
 */
package ir.aldefen.telranix.android.domain.food.ai.model

/**
 * foods may be null while standardFoodLogs defaults to an empty list, so each needs its own empty
 * check.
 */
data class FoodAnalysis(
    val id: String = "",
    val type: AiFoodLogType = AiFoodLogType.IMAGE,
    val relatedDate: String = "",
    val imageUri: String = "",
    val meal: String = "",
    val foods: List<AiFood>? = null,
    val standardFoodLogs: List<StandardFoodLog> = emptyList(),
    val sumCalorieAmount: Float = 0f,
    val sumProteinAmount: Float = 0f,
    val sumFatAmount: Float = 0f,
    val sumCarbohydrateAmount: Float = 0f,
) {
    /**
     * Each getter recomputes on every read, so a stored sumCalorieAmount of -3.5 reads as 0 while
     * the field keeps -3.5.
     */
    val calorie: Float get() = sumCalorieAmount.coerceToZero()
    val carbs:   Float get() = sumCarbohydrateAmount.coerceToZero()
    val fat:     Float get() = sumFatAmount.coerceToZero()
    val protein: Float get() = sumProteinAmount.coerceToZero()
}

/**
 * Only values below zero change; 0f and positive values pass through unchanged, and NaN passes too
 * because NaN < 0f is false.
 */
fun Float.coerceToZero() = if (this < 0f) 0f else this
