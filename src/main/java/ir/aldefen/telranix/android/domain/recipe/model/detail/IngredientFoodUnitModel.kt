/*
 * Holds a unit's identifier and name, both reassignable after construction, unlike the food model.
 */
package ir.aldefen.telranix.android.domain.recipe.model.detail

data class IngredientFoodUnitModel(
    var _id: String,
    var name: String
)
