/*
 * Declares the local-storage contract that ShoppingListRepository forwards its non-network calls
 * to. It covers history and category reads, single and bulk creation, upsert, field edits, removal
 * and status bookkeeping. The signatures take and return domain models, and every list read has a
 * nullable result.
 */
package ir.aldefen.telranix.android.data.food.shoppinglist.local

import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.food.shoppinglist.model.ShoppingListHeaderAndItemsModel
import ir.aldefen.telranix.android.domain.food.shoppinglist.model.ShoppingListModel

interface IShoppingListLocalRepository {

    suspend fun getShoppingListLocalHistory(): List<ShoppingListModel>?

    suspend fun getShoppingListLocalCategory(): List<ShoppingListHeaderAndItemsModel>?

    suspend fun createUserShoppingList(model: List<ShoppingListModel>)

    suspend fun createUserShoppingList(model: ShoppingListModel)

    suspend fun upsertUserShoppingList(items: List<ShoppingListModel>)

    suspend fun editUserShoppingList(
        id: String,
        amount: Float?,
        unit: String?,
        desc: String?,
        isUserHistory: Boolean,
        updatedAt: String
    )

    /**
     * Takes whole models plus isUserHistory, whereas dropUserShoppingList below takes only the
     * models.
     */
    suspend fun deleteUserShoppingList(items: List<ShoppingListModel>, isUserHistory: Boolean)

    suspend fun dropUserShoppingList(items: List<ShoppingListModel>)

    suspend fun updateShoppingListStatus(ids: List<String>, status: ObjectStatus)

    suspend fun getDeletedShoppingList(): List<ShoppingListModel>?

    suspend fun getUserShoppingListByStatus(status: ObjectStatus): List<ShoppingListModel>?
}
