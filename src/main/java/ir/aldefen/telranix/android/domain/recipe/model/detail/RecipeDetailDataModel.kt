/*
 * Pairs a recipe detail with an optional category that defaults to null; both fields are
 * reassignable.
 */
package ir.aldefen.telranix.android.domain.recipe.model.detail

import ir.aldefen.telranix.android.domain.recipe.model.category.CategoryModel

data class RecipeDetailDataModel(
    var recipe: RecipeDetailModel,
    var category: CategoryModel? = null
)
