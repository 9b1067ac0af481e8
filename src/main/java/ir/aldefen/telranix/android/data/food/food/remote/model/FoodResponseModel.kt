/*
 * Pairs a list of food records with one updatedAt value.
 */
package ir.aldefen.telranix.android.data.food.food.remote.model

data class FoodResponseModel(
    val updatedAt: Long, val foods: List<FoodDetailResponseModel>
)
