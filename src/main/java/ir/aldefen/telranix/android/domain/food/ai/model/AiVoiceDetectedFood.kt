/*
 * Holds a food name, amount, unit and estimated grams, without nutrition facts.
 */
package ir.aldefen.telranix.android.domain.food.ai.model

data class AiVoiceDetectedFood(
    val name: String,
    val amount: Double,
    val unit: String,
    val estimatedGrams: Double,
)
