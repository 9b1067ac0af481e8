package ir.aldefen.telranix.android.data.food.food.local.model

import ir.aldefen.telranix.android.data.food.foodRatio.local.models.FoodUnitRatioWithUnit
import ir.aldefen.telranix.android.data.food.foodfact.local.model.FoodFactEntityV2

/**
 * Bundles one food with its single fact row, its unit ratios and category names.
 */
data class FoodWithFactsAndUnitRatio(
    val food: FoodEntityV2,

    val foodUnitRatioEntity: List<FoodUnitRatioWithUnit>,

    val foodFact: FoodFactEntityV2,

    val categories: List<String>
)
