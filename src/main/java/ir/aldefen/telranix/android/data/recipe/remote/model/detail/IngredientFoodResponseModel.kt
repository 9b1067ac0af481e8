/*
 * Immutable pair of _id and name, nested as an ingredient's food.
 */
package ir.aldefen.telranix.android.data.recipe.remote.model.detail

data class IngredientFoodResponseModel(
        val _id: String,
        val name: String
)
