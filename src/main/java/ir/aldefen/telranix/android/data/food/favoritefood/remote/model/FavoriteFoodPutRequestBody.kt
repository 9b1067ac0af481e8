/*
 * Request body carrying an add time and deleted flag, with no food id.
 */
package ir.aldefen.telranix.android.data.food.favoritefood.remote.model

data class FavoriteFoodPutRequestBody(
    val addDate: Long,
    val isDeleted: Boolean
)
