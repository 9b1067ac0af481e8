/*
 * Carries one detected food portion: an amount in a unit, grams per unit and total grams, all
 * nullable.
 */
package ir.aldefen.telranix.android.data.food.ai.text

data class AiTextDetectedPortionResponse(
    val amount: Double? = null,
    val unit: String? = null,
    val gramsPerUnit: Double? = null,
    val totalGrams: Double? = null,
)
