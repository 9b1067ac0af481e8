/*
 * Describes one recipe food as the server sends it: nutrition facts, unit ratios, identifier, name
 * and an optional amount.
 */
package ir.aldefen.telranix.android.data.recipe.remote.model.detail

import ir.aldefen.telranix.android.data.food.foodfact.remote.model.FoodFactV2

data class RecipeFoodResponseModel(
    val foodFact: FoodFactV2,
    val foodUnitRatioArray: List<RecipeFoodUnitRatioResponseModel>,
    val _id: String,
    val name: String,
    val amount: Float?
)
