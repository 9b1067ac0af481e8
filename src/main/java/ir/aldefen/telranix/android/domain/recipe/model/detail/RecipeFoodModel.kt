/*
 * Links a recipe to one food with its food-fact object, an optional amount and a unit-ratio list
 * that callers can edit in place.
 */
package ir.aldefen.telranix.android.domain.recipe.model.detail

import ir.aldefen.telranix.android.domain.food.foodfact.model.FoodFactV2Domain

data class RecipeFoodModel(
    val foodFact: FoodFactV2Domain,
    val foodUnitRatioArray: MutableList<RecipeFoodUnitRatioModel>,
    val _id: String,
    val name: String,
    val amount: Float?
)
