/*
 * Response holder pairing a page of recipe models with a count value.
 */
package ir.aldefen.telranix.android.data.recipe.remote.model.subcategory

import ir.aldefen.telranix.android.data.recipe.remote.model.RecipeResponseModel

data class ResponseSubCategoryRecipes(
    val recipes: List<RecipeResponseModel>,
    val count: Int,
)
