/*
 * Holds nutrient amounts from a text AI nutrition reply as nullable floats; the code states no
 * units.
 */
package ir.aldefen.telranix.android.data.food.ai.text

/**
 * All parameters default to null, so a nutrient missing from the reply stays null instead of zero.
 */
data class AiTextNutritionFactsResponse(
    val calorieAmount: Float? = null,
    val proteinAmount: Float? = null,
    val fatAmount: Float? = null,
    val carbohydrateAmount: Float? = null,
    val sugarAmount: Float? = null,
    val fiberAmount: Float? = null,
    val sodiumAmount: Float? = null,
    val potassiumAmount: Float? = null,
    val calciumAmount: Float? = null,
    val magnesiumAmount: Float? = null,
    val ironAmount: Float? = null,
    val cholesterolAmount: Float? = null,
    val phosphorAmount: Float? = null,
    val saturatedFatAmount: Float? = null,
    val polyunsaturatedFatAmount: Float? = null,
    val transFatAmount: Float? = null,
    val monounsaturatedFatAmount: Float? = null,
)
