/*
 * Declares the remote operations that shopping-list sync depends on: creating items, fetching
 * changes since a given updatedAt value, editing items and deleting them. Each is a suspend call
 * that returns a BaseResult whose error side is a String.
 */
package ir.aldefen.telranix.android.data.food.shoppinglist.remote

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.food.shoppinglist.model.ShoppingListModel

interface IShoppingListRemoteRepository {

    suspend fun syncNewUserShoppingList(items: List<ShoppingListModel>)
            : BaseResult<List<ShoppingListModel>?, String>

    suspend fun fetchRemoteUserShoppingList(updatedAt: String)
            : BaseResult<Pair<String, List<ShoppingListModel>>, String>

    suspend fun syncEditUserShoppingList(items: List<ShoppingListModel>):
            BaseResult<List<ShoppingListModel>?, String>

    suspend fun syncDeleteUserShoppingList(items: List<ShoppingListModel>): BaseResult<Unit, String>
}
