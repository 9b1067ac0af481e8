/*
 * Holds one record of nutrient amounts as mutable Double fields, with string id and timestamps;
 * foodId is optional and defaults to null when omitted.
 */
package ir.aldefen.telranix.android.domain.food.foodfact.model

/**
 * As a data class, equals, hashCode and copy cover every constructor field, so equal amounts with
 * different _id or timestamps compare unequal.
 */
data class FoodFactV2Domain(
    var calciumAmount: Double,
    var calorieAmount: Double,
    var carbohydrateAmount: Double,
    var cholesterolAmount: Double,
    var createdAt: String,
    var fatAmount: Double,
    var fiberAmount: Double,
    var _id: String,
    var ironAmount: Double,
    var magnesiumAmount: Double,
    var monounsaturatedFatAmount: Double,
    var phosphorAmount: Double,
    var polyunsaturatedFatAmount: Double,
    var potassiumAmount: Double,
    var proteinAmount: Double,
    var saturatedFatAmount: Double,
    var sodiumAmount: Double,
    var sugarAmount: Double,
    var transFatAmount: Double,
    var updatedAt: String,
    var foodId: String? = null,
)
