/*
 * Named, typed recipe group; nullable ratio defaults to "1:1" when omitted.
 */
package ir.aldefen.telranix.android.domain.recipe.model.category

import ir.aldefen.telranix.android.domain.recipe.model.RecipeModel

data class CategoryRecipeModel(
    val _id:String,
    val name:String,
    val type:String,
    val ratio:String?="1:1",
    val recipes:List<RecipeModel>
)
