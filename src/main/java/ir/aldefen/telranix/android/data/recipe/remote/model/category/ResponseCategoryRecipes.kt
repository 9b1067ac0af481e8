/*
 * The whole remote reply: an optional suggested recipe plus the categories with their recipes.
 */
package ir.aldefen.telranix.android.data.recipe.remote.model.category

import ir.aldefen.telranix.android.data.recipe.remote.model.RecipeResponseModel

data class ResponseCategoryRecipes(
    val suggestion: RecipeResponseModel?,
    val categories: List<CategoryRecipesResponseModel>
)
