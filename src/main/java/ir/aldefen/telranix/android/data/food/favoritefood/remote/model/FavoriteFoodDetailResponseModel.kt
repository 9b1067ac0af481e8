/*
 * Holds one favorite-food entry received remotely, mapped to FavoriteFood.
 */
package ir.aldefen.telranix.android.data.food.favoritefood.remote.model

data class FavoriteFoodDetailResponseModel(
    val foodId: String,
    val isDeleted: Boolean,
    val addDate: Long
)
