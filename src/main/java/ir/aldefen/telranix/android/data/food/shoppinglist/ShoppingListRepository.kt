/*
 * Implements the domain shopping-list repository as a pure pass-through over two injected stores.
 * Reads, creates, upserts, edits, deletes, drops and status changes go to the local repository,
 * while the fetch and the three sync calls go to the remote one. Each method forwards its
 * arguments unchanged and returns the delegate's result as is. The class holds no state of its own
 * and never writes remote results into local storage itself.
 */
package ir.aldefen.telranix.android.data.food.shoppinglist

import ir.aldefen.telranix.android.data.food.shoppinglist.local.IShoppingListLocalRepository
import ir.aldefen.telranix.android.data.food.shoppinglist.remote.IShoppingListRemoteRepository
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.food.shoppinglist.IShoppingListRepository
import ir.aldefen.telranix.android.domain.food.shoppinglist.model.ShoppingListHeaderAndItemsModel
import ir.aldefen.telranix.android.domain.food.shoppinglist.model.ShoppingListModel

class ShoppingListRepository(
    private val localRepository: IShoppingListLocalRepository,
    private val remoteRepository: IShoppingListRemoteRepository
) : IShoppingListRepository {

    /**
     * Results, including a null list, come straight from the local store; this layer adds no
     * filtering or ordering.
     */
    override suspend fun getShoppingListHistory(): List<ShoppingListModel>? {
        return localRepository.getShoppingListLocalHistory()
    }

    override suspend fun getShoppingListCategory(): List<ShoppingListHeaderAndItemsModel>? {
        return localRepository.getShoppingListLocalCategory()
    }

    override suspend fun createUserShoppingList(model: List<ShoppingListModel>) {
        localRepository.createUserShoppingList(model)
    }

    /**
     * Single-item overload of the list version above; both call the local store directly rather
     * than one wrapping the other.
     */
    override suspend fun createUserShoppingList(model: ShoppingListModel) {
        localRepository.createUserShoppingList(model)
    }

    override suspend fun upsertUserShoppingList(items: List<ShoppingListModel>) {
        localRepository.upsertUserShoppingList(items)
    }

    /**
     * This is the only remote read path: updatedAt is handed to the remote repository unchanged,
     * and failures come back as the String error side of BaseResult rather than being thrown here.
     */
    override suspend fun fetchUserShoppingList(updatedAt: String): BaseResult<Pair<String, List<ShoppingListModel>>, String> {
        return remoteRepository.fetchRemoteUserShoppingList(updatedAt)
    }

    override suspend fun editUserShoppingList(
        id: String,
        amount: Float?,
        unit: String?,
        desc: String?,
        isUserHistory: Boolean,
        updatedAt: String
    ) {
        localRepository.editUserShoppingList(id, amount, unit, desc, isUserHistory, updatedAt)
    }

    /**
     * Unlike dropUserShoppingList, this forwards the isUserHistory flag, which the local store
     * receives alongside the items.
     */
    override suspend fun deleteUserShoppingList(
        items: List<ShoppingListModel>,
        isUserHistory: Boolean
    ) {
        localRepository.deleteUserShoppingList(items, isUserHistory)
    }

    override suspend fun dropUserShoppingList(items: List<ShoppingListModel>) {
        localRepository.dropUserShoppingList(items)
    }

    /**
     * The sync methods only report the remote outcome and change no local status here; marking the
     * affected rows is left to a separate updateShoppingListStatus call.
     */
    override suspend fun syncDeleteUserShoppingList(items: List<ShoppingListModel>): BaseResult<Unit, String> {
        return remoteRepository.syncDeleteUserShoppingList(items)
    }

    override suspend fun syncNewUserShoppingList(
        items: List<ShoppingListModel>
    ): BaseResult<List<ShoppingListModel>?, String> {
        return remoteRepository.syncNewUserShoppingList(items)
    }

    override suspend fun syncEditUserShoppingList(
        items: List<ShoppingListModel>
    ): BaseResult<List<ShoppingListModel>?, String> {
        return remoteRepository.syncEditUserShoppingList(items)
    }

    override suspend fun updateShoppingListStatus(ids: List<String>, status: ObjectStatus) {
        localRepository.updateShoppingListStatus(ids, status)
    }

    override suspend fun getDeletedShoppingList(): List<ShoppingListModel>? {
        return localRepository.getDeletedShoppingList()
    }

    override suspend fun getUserShoppingListByStatus(status: ObjectStatus): List<ShoppingListModel>? {
        return localRepository.getUserShoppingListByStatus(status)
    }
}
