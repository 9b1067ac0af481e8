/*
 * Stores and reads shopping-list entries in the local database by running each DAO call inside
 * withContext on the injected dispatcher. Before a write, ShoppingListLocalMapper converts domain
 * models to entities, and after a read it converts entities back; the category read uses
 * ShoppingListHeaderAndItemsLocalMapper instead. Every method except dropUserShoppingList catches
 * any Exception and prints its stack trace. After such a failure, writes return normally and reads
 * return null.
 */
package ir.aldefen.telranix.android.data.food.shoppinglist.local

import ir.aldefen.telranix.android.data.food.shoppinglist.local.model.ShoppingListHeaderAndItemsLocalMapper
import ir.aldefen.telranix.android.data.food.shoppinglist.local.model.ShoppingListLocalMapper
import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.food.shoppinglist.model.ShoppingListHeaderAndItemsModel
import ir.aldefen.telranix.android.domain.food.shoppinglist.model.ShoppingListModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The dispatcher defaults to Dispatchers.IO; any other dispatcher passed here runs all DAO work
 * for this repository.
 */
class ShoppingListLocalRepository(
    private val shoppingListDao: ShoppingListDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : IShoppingListLocalRepository {

    /**
     * Inserts one mapped entity; if the insert throws, the caller still sees a normal return.
     */
    override suspend fun createUserShoppingList(model: ShoppingListModel) {
        withContext(dispatcher) {
            try {
                shoppingListDao.insert(ShoppingListLocalMapper.mapFromDomain(model))
            } catch (e: Exception) {
                e.printStackTrace()
                e.message
                null
            }
        }
    }

    /**
     * Sends the ids of all items but one updatedAt, taken from the last item. An empty list makes
     * last() throw NoSuchElementException, which the catch absorbs, so the DAO is never called.
     */
    override suspend fun deleteUserShoppingList(
        items: List<ShoppingListModel>,
        isUserHistory: Boolean
    ) {
        withContext(dispatcher) {
            try {
                shoppingListDao.deleteShoppingList(
                    items.map { it._id },
                    isUserHistory,
                    items.last().updatedAt
                )
            } catch (e: Exception) {
                e.printStackTrace()
                e.message
                null
            }
        }
    }

    /**
     * This method has no try/catch, so a DAO exception reaches the caller, unlike in the other
     * methods.
     */
    override suspend fun dropUserShoppingList(items: List<ShoppingListModel>) {
        withContext(dispatcher) {
            shoppingListDao.dropShoppingList(items.map { it._id })
        }
    }

    /**
     * Amount, unit and desc are forwarded as given, including nulls, together with the history
     * flag and timestamp.
     */
    override suspend fun editUserShoppingList(
        id: String,
        amount: Float?,
        unit: String?,
        desc: String?,
        isUserHistory: Boolean,
        updatedAt: String
    ) {
        withContext(dispatcher) {
            try {
                shoppingListDao.updateShoppingListItem(id, amount, unit, desc, isUserHistory, updatedAt)
            } catch (e: Exception) {
                e.printStackTrace()
                e.message
                null
            }
        }
    }

    /**
     * An empty DAO result maps to an empty list, while a failure yields null, so callers can tell
     * the two apart.
     */
    override suspend fun getDeletedShoppingList(): List<ShoppingListModel>? {
        return withContext(dispatcher) {
            try {
                shoppingListDao.getDeletedShoppingList().map {
                    ShoppingListLocalMapper.mapToDomain(it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                e.message
                null
            }
        }
    }

    override suspend fun getShoppingListLocalCategory(): List<ShoppingListHeaderAndItemsModel>? {
        return withContext(dispatcher) {
            try {
                // The DAO rows are copied into a MutableList before the header-and-items mapper
                // converts them.
                ShoppingListHeaderAndItemsLocalMapper.mapToDomainList(
                    shoppingListDao.getShoppingList().toMutableList()
                )
            } catch (e: Exception) {
                e.printStackTrace()
                e.message
                null
            }
        }
    }

    override suspend fun getShoppingListLocalHistory(): List<ShoppingListModel>? {
        return withContext(dispatcher) {
            try {
                shoppingListDao.getShoppingListHistory().map {
                    ShoppingListLocalMapper.mapToDomain(it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                e.message
                null
            }
        }
    }

    /**
     * The status filter is applied by the DAO query; this method only maps the matching rows.
     */
    override suspend fun getUserShoppingListByStatus(status: ObjectStatus): List<ShoppingListModel>? {
        return withContext(dispatcher) {
            try {
                shoppingListDao.getShoppingListByStatus(status).map {
                    ShoppingListLocalMapper.mapToDomain(it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                e.message
                null
            }
        }
    }

    /**
     * Updates every listed id to the same status in one DAO call.
     */
    override suspend fun updateShoppingListStatus(ids: List<String>, status: ObjectStatus) {
        withContext(dispatcher) {
            try {
                shoppingListDao.updateShoppingListStatus(ids, status)
            } catch (e: Exception) {
                e.printStackTrace()
                e.message
                null
            }
        }
    }

    override suspend fun upsertUserShoppingList(items: List<ShoppingListModel>) {
        withContext(dispatcher) {
            try {
                // Each mapped entity has its status overwritten with SYNC before the batch insert,
                // whatever status the model carried.
                shoppingListDao.insert(items.map {
                    val entity = ShoppingListLocalMapper.mapFromDomain(it)
                    entity.apply {
                        status = ObjectStatus.SYNC
                    }
                }.toMutableList())
            } catch (e: Exception) {
                e.printStackTrace()
                e.message
                null
            }
        }
    }

    override suspend fun createUserShoppingList(
        model: List<ShoppingListModel>
    ) {
        withContext(dispatcher) {
            try {
                // Inserts run one at a time inside a single try, so if one throws, the earlier
                // rows stay written and the later ones are skipped.
                model.map { shoppingListDao.insert(ShoppingListLocalMapper.mapFromDomain(it)) }
            } catch (e: Exception) {
                e.printStackTrace()
                e.message
                null
            }
        }
    }
}
