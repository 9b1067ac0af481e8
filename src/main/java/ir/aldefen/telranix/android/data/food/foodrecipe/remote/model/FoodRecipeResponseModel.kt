/*
 * Pairs a batch of recipes with a time; foodRecipes may be null, which mapToDomainList accepts and
 * returns as empty.
 */
package ir.aldefen.telranix.android.data.food.foodrecipe.remote.model

data class FoodRecipeResponseModel(
    val updatedAt: Long,
    val foodRecipes: List<FoodRecipeDetailResponseModel>?,
)
