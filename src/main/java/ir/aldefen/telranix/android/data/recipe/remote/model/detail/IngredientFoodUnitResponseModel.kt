/*
 * Holds a unit's _id and name; both fields are reassignable vars.
 */
package ir.aldefen.telranix.android.data.recipe.remote.model.detail

data class IngredientFoodUnitResponseModel(
        var _id: String,
        var name: String
)
