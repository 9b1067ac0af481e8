/*
 * Wraps a list of favorite entries with an optional updatedAt timestamp.
 */
package ir.aldefen.telranix.android.data.food.favoritefood.remote.model

data class FavoriteFoodResponseModel(
    val updatedAt : Long?,
    val favoriteFoods : List<FavoriteFoodDetailResponseModel>
)
