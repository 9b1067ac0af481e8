/*
 * Remote response holding a list of category details together with an updatedAt value stored as a
 * Long.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodrecipecategory.persistence.remote

data class FoodRecipeCategoryResponseDataModel(
    var updatedAt: Long,
    var foodRecipeCategories: List<FoodRecipeCategoryDetailResponseDataModel>
)
