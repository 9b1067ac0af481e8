/*
 * Turns a remote AI food into the domain RecognizedFood, with zeros and empty strings in the three
 * numeric and two text slots and a NutrientInfo built from its fact block.
 */
package ir.aldefen.telranix.android.data.food.ai.remote.model

import ir.aldefen.telranix.android.domain.food.ai.model.NutrientInfo
import ir.aldefen.telranix.android.domain.food.ai.model.RecognizedFood

/**
 * The mapper is a member extension, so callers need the object in scope, such as
 * with(AiLogMapper), or an import of it.
 */
object AiLogMapper {
    /**
     * Quantity uses gramsTarget and falls back to amount only when gramsTarget is null.
     */
    fun AiFood.mapToDomain(): RecognizedFood {
        // Each nutrient becomes 0f when aiFoodFact or that field is null, and negatives are
        // clamped, so -3.5 gives 0 and 12.0 stays 12.0.
        return RecognizedFood(
            this.name,
            0,
            0,
            0,
            "",
            "",
            this.gramsTarget ?: this.amount,
            NutrientInfo(
                (aiFoodFact?.calorieAmount ?: 0f).coerceAtLeast(0f),
                (aiFoodFact?.proteinAmount ?: 0f).coerceAtLeast(0f),
                (aiFoodFact?.fatAmount ?: 0f).coerceAtLeast(0f),
                (aiFoodFact?.carbohydrateAmount ?: 0f).coerceAtLeast(0f),
                (aiFoodFact?.sugarAmount ?: 0f).coerceAtLeast(0f),
                (aiFoodFact?.fiberAmount ?: 0f).coerceAtLeast(0f),
                (aiFoodFact?.sodiumAmount ?: 0f).coerceAtLeast(0f),
                (aiFoodFact?.potassiumAmount ?: 0f).coerceAtLeast(0f),
                (aiFoodFact?.calciumAmount ?: 0f).coerceAtLeast(0f),
                (aiFoodFact?.magnesiumAmount ?: 0f).coerceAtLeast(0f),
                (aiFoodFact?.ironAmount ?: 0f).coerceAtLeast(0f),
                (aiFoodFact?.cholesterolAmount ?: 0f).coerceAtLeast(0f),
                (aiFoodFact?.phosphorAmount ?: 0f).coerceAtLeast(0f),
                (aiFoodFact?.saturatedFatAmount ?: 0f).coerceAtLeast(0f),
                (aiFoodFact?.polyunsaturatedFatAmount ?: 0f).coerceAtLeast(0f),
                (aiFoodFact?.transFatAmount ?: 0f).coerceAtLeast(0f),
                (aiFoodFact?.monounsaturatedFatAmount ?: 0f).coerceAtLeast(0f)
            )
        )
    }
}
