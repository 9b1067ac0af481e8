/*
 * Pairs a Food with its unit ratios and nutrition fact in one mutable record.
 */
package ir.aldefen.telranix.android.domain.food.food.model.v2

import ir.aldefen.telranix.android.domain.food.food.model.Food
import ir.aldefen.telranix.android.domain.food.foodRatio.model.FoodUnitRatioWithUnitDomain
import ir.aldefen.telranix.android.domain.food.foodfact.model.FoodFactV2Domain

/**
 * As a data class, equality compares all three fields.
 */
data class FoodWithFactsAndUnitRatioDomainV1(
    var food: Food,
    var foodUnitRatios: MutableList<FoodUnitRatioWithUnitDomain>,
    var foodFact: FoodFactV2Domain
)
