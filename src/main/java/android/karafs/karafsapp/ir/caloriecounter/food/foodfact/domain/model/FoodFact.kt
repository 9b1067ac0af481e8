/*
 * Holds the nutrition values for one food and food unit pair as a mutable value, linking both by
 * id strings; calorie and the ids are non-null, while every other nutrient may be null.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodfact.domain.model

/**
 * As a data class, equals and hashCode use every field, so changing a var after storing an
 * instance as a map key or in a hash set breaks lookups.
 */
data class FoodFact(
    var objectId: String,
    var isDeleted: Boolean,
    var foodId: String,
    var foodUnitId: String,
    var calorie: Float,
    var protein: Float?,
    var carbohydrate: Float?,
    var fat: Float?,
    var sugar: Float?,
    var sodium: Float?,
    var cholesterol: Float?,
    var calcium: Float?,
    var iron: Float?,
    var fiber: Float?,
    var transFat: Float?,
    var potassium: Float?,
    var phosphorus: Float?,
    var monounsaturatedFat: Float?,
    var polyunsaturatedFat: Float?,
    var saturatedFat: Float?,
    var magnesium: Float?,
)
