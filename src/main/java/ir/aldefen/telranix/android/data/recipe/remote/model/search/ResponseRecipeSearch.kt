/*
 * Holds the recipes returned by a search together with a separate result count.
 */
package ir.aldefen.telranix.android.data.recipe.remote.model.search

import ir.aldefen.telranix.android.data.recipe.remote.model.RecipeResponseModel

data class ResponseRecipeSearch(
    val recipes: List<RecipeResponseModel>,
    val count: Int,
)
