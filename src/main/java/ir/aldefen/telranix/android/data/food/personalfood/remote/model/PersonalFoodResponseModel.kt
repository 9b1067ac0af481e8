/*
 * Pairs an updatedAt timestamp with a list of personal food details, and that list may be null.
 */
package ir.aldefen.telranix.android.data.food.personalfood.remote.model

data class PersonalFoodResponseModel(
    val updatedAt: Long,
    val personalFoods: List<PersonalFoodDetailResponseModel>?
)
