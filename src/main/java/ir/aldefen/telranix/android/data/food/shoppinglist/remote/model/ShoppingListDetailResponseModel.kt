/*
 * One shopping-list item as the server returns it; _id, unitDescription and both timestamps are
 * non-null, and every other field may be null.
 */
package ir.aldefen.telranix.android.data.food.shoppinglist.remote.model

data class ShoppingListDetailResponseModel(
        val _id: String,
        val foodId: String?,
        val foodName: String?,
        val quickAdd: String?,
        val unitDescription: String,
        val description: String?,
        val amount: Float?,
        val createdAt: String,
        val updatedAt: String
)
