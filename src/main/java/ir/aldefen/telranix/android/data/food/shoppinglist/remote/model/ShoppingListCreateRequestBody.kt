/*
 * Item fields sent when creating items; there is no id field, because ids come back in
 * ShoppingListDetailResponseModel.
 */
package ir.aldefen.telranix.android.data.food.shoppinglist.remote.model

data class ShoppingListCreateRequestBody(
        val foodId: String?,
        val foodName: String?,
        val amount: Float?,
        val quickAdd: String?,
        val description: String?,
        val unitDescription: String?
)
