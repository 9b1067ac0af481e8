/*
 * Carries one remote category with its recipes; ratio defaults to "1:1" when not given.
 */
package ir.aldefen.telranix.android.data.recipe.remote.model.category

import ir.aldefen.telranix.android.data.recipe.remote.model.RecipeResponseModel

data class CategoryRecipesResponseModel(
    val _id: String,
    val name: String,
    val type: String,
    val ratio: String? = "1:1",
    val recipes: List<RecipeResponseModel>
)
