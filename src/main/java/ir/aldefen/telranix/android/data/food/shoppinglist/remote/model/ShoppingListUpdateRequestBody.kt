/*
 * Request body that names a shopping-list item by _id and carries optional new values.
 */
package ir.aldefen.telranix.android.data.food.shoppinglist.remote.model

data class ShoppingListUpdateRequestBody(
    val _id: String,
    val amount: Float?,
    val description: String?,
    val unitDescription: String?
)
