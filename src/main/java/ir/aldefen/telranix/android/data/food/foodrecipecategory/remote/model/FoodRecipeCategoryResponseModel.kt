/*
 * Wraps a list of remote recipe categories together with an updatedAt value.
 */
package ir.aldefen.telranix.android.data.food.foodrecipecategory.remote.model

data class FoodRecipeCategoryResponseModel(
    val updatedAt:Long,
    val foodRecipeCategories: List<FoodRecipeCategoryDetailResponseModel>
)
