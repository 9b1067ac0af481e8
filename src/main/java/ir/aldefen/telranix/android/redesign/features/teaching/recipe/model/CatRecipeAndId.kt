/*
 * Pairs a category id string with that category's CategoryRecipes response.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe.model

import ir.aldefen.telranix.android.domain.recipe.model.category.CategoryRecipes

data class CatRecipeAndId(val catId:String, val response: CategoryRecipes)
