/*
 * Describes one candidate food. selectionName falls back to name when it is not given, and every
 * other detail is optional.
 */
package ir.aldefen.telranix.android.domain.food.ai.text

data class AiTextFoodCandidate(
    val foodId: String? = null,
    val name: String,
    val selectionName: String = name,
    val canonicalKey: String? = null,
    val confidence: Int? = null,
    val reason: String? = null,
    val portion: AiTextDetectedPortion? = null
)
