/*
 * Request body pairing a food id with an add time; both nullable.
 */
package ir.aldefen.telranix.android.data.food.favoritefood.remote.model

data class FavoriteFoodPostRequestBody(
    val foodId : String?,
    val addDate: Long?
)
