/*
 * Carries one food's nutrient amounts, _id and createdAt/updatedAt strings as delivered remotely;
 * FoodFactV2RemoteMapper converts it to FoodFactV2Domain.
 */
package ir.aldefen.telranix.android.data.food.foodfact.remote.model

/**
 * Only foodId may be absent, defaulting to null; all amounts are non-null Doubles.
 */
data class FoodFactV2(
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
