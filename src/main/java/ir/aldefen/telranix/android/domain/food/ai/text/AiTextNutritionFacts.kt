/*
 * Holds one set of nutrient values as an immutable data class; all seventeen fields are required
 * Floats with no defaults, so every caller must supply each value.
 */
package ir.aldefen.telranix.android.domain.food.ai.text

data class AiTextNutritionFacts(
    val calories: Float,
    val protein: Float,
    val fat: Float,
    val carbs: Float,
    val sugar: Float,
    val fiber: Float,
    val sodium: Float,
    val potassium: Float,
    val calcium: Float,
    val magnesium: Float,
    val iron: Float,
    val cholesterol: Float,
    val phosphorus: Float,
    val saturatedFat: Float,
    val polyunsaturatedFat: Float,
    val transFat: Float,
    val monounsaturatedFat: Float,
)
