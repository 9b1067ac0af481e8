/*
 * Pairs a named food portion, with its amount, unit and gram weights, with its nutrient values;
 * only canonicalKey may be null.
 */
package ir.aldefen.telranix.android.domain.food.ai.text

data class AiTextNutritionFood(
    val name: String,
    val canonicalKey: String?,
    val amount: Double,
    val unit: String,
    val gramsPerUnit: Double,
    val totalGrams: Double,
    val foodFact: AiTextNutritionFacts,
)
