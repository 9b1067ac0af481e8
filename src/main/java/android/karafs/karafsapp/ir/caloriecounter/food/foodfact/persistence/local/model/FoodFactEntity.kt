/*
 * Holds one nutrition record linking a food id to a food unit id, with calorie values and optional
 * nutrient amounts.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodfact.persistence.local.model

/**
 * Calorie is the only parameter without a default, so every construction must pass it; ids default
 * to empty, isDeleted to false, and null means an unrecorded nutrient.
 */
data class FoodFactEntity(
    var objectId: String = "",
    var isDeleted: Boolean = false,
    var foodId: String = "",
    var foodUnitId: String = "",
    var calorie: Float,
    var protein: Float? = null,
    var carbohydrate: Float? = null,
    var fat: Float? = null,
    var sugar: Float? = null,
    var sodium: Float? = null,
    var cholesterol: Float? = null,
    var calcium: Float? = null,
    var iron: Float? = null,
    var fiber: Float? = null,
    var transFat: Float? = null,
    var potassium: Float? = null,
    var phosphorus: Float? = null,
    var monounsaturatedFat: Float? = null,
    var polyunsaturatedFat: Float? = null,
    var saturatedFat: Float? = null,
    var magnesium: Float? = null,
)
