/*
 * Holds one remote food record whose unit ratios carry their unit detail;
 * FoodV2RemoteWithUnitDetailMapper copies it field by field into FoodDetailV2WithUnitsDomain.
 */
package ir.aldefen.telranix.android.data.food.food.remote.model.v2

import ir.aldefen.telranix.android.data.food.foodRatio.remote.model.FoodUnitRatioWithUnitDetail
import ir.aldefen.telranix.android.data.food.foodfact.remote.model.FoodFactV2

/**
 * Every property is mutable and non-null, and the timestamps stay as raw strings.
 */
data class FoodDetailV2WithUnitDetail(
    var _id: String,
    var name: String,
    var foodFact: FoodFactV2,
    var foodUnitRatioArray: List<FoodUnitRatioWithUnitDetail>,
    var similarNames: List<String>,
    var categories: List<String>,
    var barCodes: List<String>,
    var primaryFoodUnit: String,
    var deleted: Boolean,
    var score: Int,
    var lastScoreUpdatedAt: String,
    var createdAt: String,
    var updatedAt: String
)
