/*
 * Holds nutrient amounts for one voice-analyzed food. Each JSON key equals the property name, and
 * any absent key leaves its property null.
 */
package ir.aldefen.telranix.android.data.food.ai.remote.model

import androidx.annotation.Keep

@Keep
data class VoiceFoodFactResponse(
    val calorieAmount: Double? = null,
    val proteinAmount: Double? = null,
    val fatAmount: Double? = null,
    val carbohydrateAmount: Double? = null,
    val sugarAmount: Double? = null,
    val fiberAmount: Double? = null,
    val sodiumAmount: Double? = null,
    val saturatedFatAmount: Double? = null,
    val alcoholAmount: Double? = null,
)
