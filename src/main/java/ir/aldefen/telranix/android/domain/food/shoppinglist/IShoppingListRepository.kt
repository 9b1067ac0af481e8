/*
 * Declares the storage contract for shopping list items: fetch by update time, read stored lists
 * by status, history, deletion or category, change them locally, and send new, edited or deleted
 * items through sync calls that report failure as a String.
 */
package ir.aldefen.telranix.android.domain.food.shoppinglist

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.food.shoppinglist.model.ShoppingListHeaderAndItemsModel
import ir.aldefen.telranix.android.domain.food.shoppinglist.model.ShoppingListModel

import kotlin.Pair

/**
 * Shopping list repository interface
 */
interface IShoppingListRepository {
    /**
     * Takes an updatedAt marker, pairs a String with the fetched list on success, and gives a
     * String on failure.
     */
    suspend fun fetchUserShoppingList(updatedAt: String): BaseResult<Pair<String, List<ShoppingListModel>>, String>
    suspend fun getUserShoppingListByStatus(status: ObjectStatus): List<ShoppingListModel>?
    suspend fun getShoppingListHistory(): List<ShoppingListModel>?
    suspend fun getDeletedShoppingList(): List<ShoppingListModel>?
    suspend fun getShoppingListCategory(): List<ShoppingListHeaderAndItemsModel>?

    //===================== USER SHOPPING ITEMS===============================

    suspend fun createUserShoppingList(model: ShoppingListModel)
    suspend fun createUserShoppingList(model: List<ShoppingListModel>)
    /**
     * Only desc has a default, so callers must pass amount and unit explicitly, even when they are
     * null.
     */
    suspend fun editUserShoppingList(
        id: String,
        amount: Float?,
        unit: String?,
        desc: String? = null,
        isUserHistory: Boolean,
        updatedAt: String
    )

    suspend fun deleteUserShoppingList(items: List<ShoppingListModel>, isUserHistory: Boolean)
    suspend fun dropUserShoppingList(items: List<ShoppingListModel>)
    suspend fun upsertUserShoppingList(items: List<ShoppingListModel>)

    /**
     * The new and edited sync calls may return a list on success, and that list may be null, while
     * the delete sync returns only Unit.
     */
    suspend fun syncNewUserShoppingList(items: List<ShoppingListModel>): BaseResult<List<ShoppingListModel>?, String>
    suspend fun syncEditUserShoppingList(items: List<ShoppingListModel>): BaseResult<List<ShoppingListModel>?, String>
    suspend fun syncDeleteUserShoppingList(items: List<ShoppingListModel>): BaseResult<Unit, String>

    suspend fun updateShoppingListStatus(ids: List<String>, status: ObjectStatus)
}
