/*
 * Result of getCategoryRecipes: an optional suggested recipe plus grouped recipe lists.
 */
package ir.aldefen.telranix.android.domain.recipe.model.category

import ir.aldefen.telranix.android.domain.recipe.model.RecipeModel

data class CategoryRecipes(
    val suggestion: RecipeModel?,
    val categories: List<CategoryRecipeModel>
)
