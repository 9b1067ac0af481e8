/*
 * Holds nine nutrient values as Doubles; this type fixes no units, so producers and consumers must
 * agree on them.
 */
package ir.aldefen.telranix.android.domain.food.ai.model

data class AiVoiceFoodFact(
    val calorie: Double,
    val protein: Double,
    val fat: Double,
    val carbohydrate: Double,
    val sugar: Double,
    val fiber: Double,
    val sodium: Double,
    val saturatedFat: Double,
    val alcohol: Double,
)
