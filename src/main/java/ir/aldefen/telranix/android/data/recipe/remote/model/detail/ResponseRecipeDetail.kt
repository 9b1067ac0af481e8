/*
 * Wraps a remote recipe detail together with its category, which stays null when the response has
 * none.
 */
package ir.aldefen.telranix.android.data.recipe.remote.model.detail

import ir.aldefen.telranix.android.data.recipe.remote.model.category.CategoryResponseModel

data class ResponseRecipeDetail(
    var recipe: RecipeDetailResponseModel,
    var category: CategoryResponseModel? = null
)
