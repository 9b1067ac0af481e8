/*
 * Holds a food's identifier and name as an immutable value with data-class equality.
 */
package ir.aldefen.telranix.android.domain.recipe.model.detail

data class IngredientFoodModel(
    val _id: String,
    val name: String
)
