/*
 * Carries one remote recipe category, including its deletion and premium flags, before domain
 * mapping.
 */
package ir.aldefen.telranix.android.data.food.foodrecipecategory.remote.model

data class FoodRecipeCategoryDetailResponseModel(
    val objectId: String,
    val isDeleted: Boolean,
    val title: String,
    val imageUrl: String,
    val isPremium: Boolean
)
