/*
 * Response wrapper that carries the shopping-list details in its result list.
 */
package ir.aldefen.telranix.android.data.food.shoppinglist.remote.model

data class ShoppingListResultResponseModel(
    val result: List<ShoppingListDetailResponseModel>
)
