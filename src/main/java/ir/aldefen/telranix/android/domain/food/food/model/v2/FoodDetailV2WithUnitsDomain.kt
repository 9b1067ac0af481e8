/*
 * Holds one food's details: nutrition fact, unit ratios, names, categories, barcodes, a deletion
 * flag, a score and timestamps kept as plain strings.
 */
package ir.aldefen.telranix.android.domain.food.food.model.v2

import ir.aldefen.telranix.android.domain.food.foodRatio.model.FoodUnitRatioWithUnitDomain
import ir.aldefen.telranix.android.domain.food.foodfact.model.FoodFactV2Domain

/**
 * Ratios sit in a mutable list, so callers may edit them in place.
 */
data class FoodDetailV2WithUnitsDomain(
    var _id: String,
    var name: String,
    var foodFact: FoodFactV2Domain,
    var foodUnitRatioArray: MutableList<FoodUnitRatioWithUnitDomain>,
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
