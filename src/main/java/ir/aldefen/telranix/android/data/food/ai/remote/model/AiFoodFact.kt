/*
 * Holds the nutrient amounts for one food, decoded by Gson through property names.
 */
package ir.aldefen.telranix.android.data.food.ai.remote.model

/**
 * Every one of the eighteen amounts is a non-null Float with no default, so code that constructs
 * this class must supply all of them.
 */
data class AiFoodFact(
    val calorieAmount: Float,
    val proteinAmount: Float,
    val fatAmount: Float,
    val carbohydrateAmount: Float,
    val sugarAmount: Float,
    val fiberAmount: Float,
    val sodiumAmount: Float,
    val potassiumAmount: Float,
    val calciumAmount: Float,
    val magnesiumAmount: Float,
    val ironAmount: Float,
    val cholesterolAmount: Float,
    val phosphorAmount: Float,
    val saturatedFatAmount: Float,
    val polyunsaturatedFatAmount: Float,
    val transFatAmount: Float,
    val monounsaturatedFatAmount: Float,
    val alcoholAmount: Float,
)
