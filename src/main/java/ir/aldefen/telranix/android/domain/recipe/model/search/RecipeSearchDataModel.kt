/*
 * Pairs a list of recipes from a search with an integer count.
 */
package ir.aldefen.telranix.android.domain.recipe.model.search

import ir.aldefen.telranix.android.domain.recipe.model.RecipeModel

data class RecipeSearchDataModel(
    val recipes: List<RecipeModel>,
    val count: Int
)
