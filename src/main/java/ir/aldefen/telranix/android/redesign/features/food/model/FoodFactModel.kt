/*
 * Holds one food-and-unit nutrition record as a data class, so equality, copy and hashCode cover
 * every constructor value, including foodFactID and changed. The short-named getters below only
 * forward to the Amount fields, so both names read the same value.
 */
package ir.aldefen.telranix.android.redesign.features.food.model

/**
 * The nutrition facts of one food for one unit, as the food screens show them. A null amount is
 * a fact the food has no value for.
 */
data class FoodFactModel(
    val foodFactID: String,
    val changed: Boolean,
    val foodId: String,
    val unitID: String,
    val calorieAmount: Float?,
    val proteinAmount: Float?,
    val carbohydrateAmount: Float?,
    val fatAmount: Float?,
    val sugarAmount: Float?,
    val sodiumAmount: Float?,
    val cholesterolAmount: Float?,
    val calciumAmount: Float?,
    val ironAmount: Float?,
    val fiberAmount: Float?,
    val transFatAmount: Float?,
    val potassiumAmount: Float?,
    val phosphorAmount: Float?,
    val monounsaturatedFatAmount: Float?,
    val polyunsaturatedFatAmount: Float?,
    val saturatedFatAmount: Float?,
    val magnesiumAmount: Float?
) {
    /**
     * Each getter returns its field unchanged, so a null amount stays null and no zero is
     * substituted.
     */
    val calorie: Float? get() = calorieAmount
    val protein: Float? get() = proteinAmount
    val carbohydrate: Float? get() = carbohydrateAmount
    val fat: Float? get() = fatAmount
    val sugar: Float? get() = sugarAmount
    val sodium: Float? get() = sodiumAmount
    val cholesterol: Float? get() = cholesterolAmount
    val calcium: Float? get() = calciumAmount
    val iron: Float? get() = ironAmount
    val fiber: Float? get() = fiberAmount
    val transFat: Float? get() = transFatAmount
    val potassium: Float? get() = potassiumAmount
    /**
     * Reads phosphorAmount; the getter's name and the field's name differ here.
     */
    val phosphorus: Float? get() = phosphorAmount
    val monounsaturatedFat: Float? get() = monounsaturatedFatAmount
    val polyunsaturatedFat: Float? get() = polyunsaturatedFatAmount
    val saturatedFat: Float? get() = saturatedFatAmount
    val magnesium: Float? get() = magnesiumAmount
}
