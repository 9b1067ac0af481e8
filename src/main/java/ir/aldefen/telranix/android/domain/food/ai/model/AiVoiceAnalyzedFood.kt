/*
 * Holds one named food's amount, unit, estimated grams, nutrition facts and tag list as an
 * immutable value.
 */
package ir.aldefen.telranix.android.domain.food.ai.model

data class AiVoiceAnalyzedFood(
    val name: String,
    val amount: Double,
    val unit: String,
    val estimatedGrams: Double,
    val foodFact: AiVoiceFoodFact,
    val tags: List<String>,
)
