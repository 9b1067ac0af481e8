/*
 * Pairs an updatedAt number with a nullable list of nutrition records.
 */
package ir.aldefen.telranix.android.data.food.foodfact.remote.model

data class FoodFactResponseModel(
    val updatedAt: Long,
    val foodFacts: List<FoodFactDetailResponseModel>?
)
