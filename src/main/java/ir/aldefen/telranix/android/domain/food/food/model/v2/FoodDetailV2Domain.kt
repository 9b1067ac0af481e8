/*
 * A mutable v2 food record with no nullable fields, holding facts, unit ratios, barcodes, a score
 * and String timestamps. The repository fetches and inserts lists of it, though its fetch filter
 * is a Long.
 */
package ir.aldefen.telranix.android.domain.food.food.model.v2

import ir.aldefen.telranix.android.domain.food.foodRatio.model.FoodUnitRatioDomain
import ir.aldefen.telranix.android.domain.food.foodfact.model.FoodFactV2Domain

data class FoodDetailV2Domain(
    var _id: String,
    var name: String,
    var foodFact: FoodFactV2Domain,
    var foodUnitRatioArray: List<FoodUnitRatioDomain>,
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
