/*
 * Holds the list of recipe models returned when fetching recipe bookmarks.
 */
package ir.aldefen.telranix.android.data.recipe.remote.model.bookmark

import ir.aldefen.telranix.android.data.recipe.remote.model.RecipeResponseModel

data class ResponseGetRecipeBookmarks(
    val recipes: List<RecipeResponseModel>
)
