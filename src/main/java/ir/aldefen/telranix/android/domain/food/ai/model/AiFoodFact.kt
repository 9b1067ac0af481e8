/*
 * Holds one set of nutrient amounts as raw Float constructor values and pairs each with a computed
 * property that passes it through coerceToZero. The raw fields keep whatever was supplied, so
 * equality and copy work on the unadjusted numbers, while the short-named getters give the
 * adjusted ones.
 */
package ir.aldefen.telranix.android.domain.food.ai.model

/**
 * Omitted nutrients default to 0f, so a partly filled instance still yields a value from every
 * getter.
 */
data class AiFoodFact(
    val calorieAmount: Float = 0f,
    val proteinAmount: Float = 0f,
    val fatAmount: Float = 0f,
    val carbohydrateAmount: Float = 0f,
    val sugarAmount: Float = 0f,
    val fiberAmount: Float = 0f,
    val sodiumAmount: Float = 0f,
    val potassiumAmount: Float = 0f,
    val calciumAmount: Float = 0f,
    val magnesiumAmount: Float = 0f,
    val ironAmount: Float = 0f,
    val cholesterolAmount: Float = 0f,
    val phosphorAmount: Float = 0f,
    val saturatedFatAmount: Float = 0f,
    val polyunsaturatedFatAmount: Float = 0f,
    val transFatAmount: Float = 0f,
    val monounsaturatedFatAmount: Float = 0f,
    val alcoholAmount: Float = 0f
) {
    /**
     * All the nutrients must have a minimum value of 0
     */
    val calorie get() = calorieAmount.coerceToZero()

    /**
     * Getters are recomputed on each read and stay out of equals, hashCode and toString, which use
     * only constructor properties.
     */
    val protein get() = proteinAmount.coerceToZero()

    val fat get() = fatAmount.coerceToZero()

    val carbohydrate get() = carbohydrateAmount.coerceToZero()

    val sugar get() = sugarAmount.coerceToZero()

    val fiber get() = fiberAmount.coerceToZero()

    val sodium get() = sodiumAmount.coerceToZero()

    val potassium get() = potassiumAmount.coerceToZero()

    val calcium get() = calciumAmount.coerceToZero()

    val magnesium get() = magnesiumAmount.coerceToZero()

    val iron get() = ironAmount.coerceToZero()

    val cholesterol get() = cholesterolAmount.coerceToZero()

    val phosphor get() = phosphorAmount.coerceToZero()

    val saturatedFat get() = saturatedFatAmount.coerceToZero()

    val polyunsaturatedFat get() = polyunsaturatedFatAmount.coerceToZero()

    val transFat get() = transFatAmount.coerceToZero()

    val monounsaturatedFat get() = monounsaturatedFatAmount.coerceToZero()

    /**
     * Adding a nutrient needs both a constructor field and a matching getter.
     */
    val alcohol get() = alcoholAmount.coerceToZero()
}
