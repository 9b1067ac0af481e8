/*
 * Payload of the fetch call: the returned items together with an updatedAt string.
 */
package ir.aldefen.telranix.android.data.food.shoppinglist.remote.model

data class ShoppingListResponseModel(
        val shopList: List<ShoppingListDetailResponseModel>,
        val updatedAt: String
)
