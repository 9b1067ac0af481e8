/*
 * Wraps a nullable category list together with a Long updatedAt value.
 */
package ir.aldefen.telranix.android.data.food.foodcategory.remote.model

data class FoodCategoryResponseModel(
    val updatedAt: Long,
    val foodCategories: List<FoodCategoryDetailResponseModel>?
)
