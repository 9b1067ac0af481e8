/*
 * Holds one nutrition record that links a food id to a food unit id, together with its nutrient
 * amounts.
 */
package ir.aldefen.telranix.android.domain.food.foodfact.model

/**
 * Calorie is the only nutrient that cannot be null; every other nutrient may be null, so readers
 * must handle missing values.
 */
data class FoodFact(
    val objectId: String,
    val isDeleted: Boolean,

    val foodId: String,
    val foodUnitId: String,

    val calorie: Float,
    val protein: Float?,
    val carbohydrate: Float?,
    val fat: Float?,

    val sugar: Float?,
    val sodium: Float?,
    val cholesterol: Float?,
    val calcium: Float?,
    val iron: Float?,

    val fiber: Float?,
    val transFat: Float?,
    val potassium: Float?,
    val phosphorus: Float?,

    val monounsaturatedFat: Float?,
    val polyunsaturatedFat: Float?,
    val saturatedFat: Float?,
    val magnesium: Float?
)
