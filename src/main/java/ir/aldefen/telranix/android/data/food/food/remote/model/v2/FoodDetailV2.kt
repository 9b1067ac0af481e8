/*
 * Holds a full remote food record: its food fact, unit ratios, similar names, categories,
 * barcodes, score and timestamps stored as strings.
 */
package ir.aldefen.telranix.android.data.food.food.remote.model.v2

import ir.aldefen.telranix.android.data.food.foodRatio.remote.model.FoodUnitRatio
import ir.aldefen.telranix.android.data.food.foodfact.remote.model.FoodFactV2

/**
 * Every property is a non-nullable var, so fields can be reassigned after construction.
 */
data class FoodDetailV2(
    var _id: String,
    var name: String,
    var foodFact: FoodFactV2,
    var foodUnitRatioArray: List<FoodUnitRatio>,
    var similarNames: List<String>,
    var categories: List<String>,
    var barCodes: List<String>,
    var primaryFoodUnit: String,
    var deleted: Boolean,
    var score: Int,
    var lastScoreUpdatedAt: String,
    var createdAt: String,
    var updatedAt: String,
)
