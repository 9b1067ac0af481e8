/*
 * Describes a detected food portion, where any of the fields may be absent.
 */
package ir.aldefen.telranix.android.domain.food.ai.text

data class AiTextDetectedPortion(
    val amount: Double?,
    val unit: String?,
    val gramsPerUnit: Double?,
    val totalGrams: Double?
)
