/*
 * Pairs subcategory recipes with an integer count; getCategoryTypeRecipes results take this shape.
 */
package ir.aldefen.telranix.android.domain.recipe.model.subcategory

import ir.aldefen.telranix.android.domain.recipe.model.RecipeModel

data class SubCategoryRecipesDataModel(
    val recipes: List<RecipeModel>,
    val count: Int
)
