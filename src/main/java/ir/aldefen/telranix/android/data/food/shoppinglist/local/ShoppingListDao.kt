package ir.aldefen.telranix.android.data.food.shoppinglist.local

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import ir.aldefen.telranix.android.data.base.BaseDaoCoroutines
import ir.aldefen.telranix.android.data.food.shoppinglist.local.model.ShoppingListEntity
import ir.aldefen.telranix.android.data.food.shoppinglist.local.model.ShoppingListHeaderAndItemsDataModel
import ir.aldefen.telranix.android.domain.common.ObjectStatus

@Dao
interface ShoppingListDao :
    BaseDaoCoroutines<ShoppingListEntity> {

    /**
     * This is the history half. getShoppingList reads the isUserHistory = 0 half, and both skip
     * soft-deleted rows. Because id is a String, ORDER BY sorts by text, not by insertion order.
     */
    @Query("SELECT * FROM shopping_list WHERE isDeleted = 0 and isUserHistory = 1 ORDER BY id ASC")
    fun getShoppingListHistory(): List<ShoppingListEntity>

    /**
     * The inner joins drop rows whose foodId is null or has no matching food or category, so such
     * items never reach this list. Rows are sorted by category first so they can be grouped by
     * category in one pass. The aliases must match ShoppingListHeaderAndItemsDataModel field
     * names.
     */
    @Transaction
    @Query(
        """
        SELECT 
            shopping_list_table.id,
            shopping_list_table.foodId,
            shopping_list_table.foodName,
            shopping_list_table.quickAddFood,
            shopping_list_table.foodDescription,
            shopping_list_table.foodUnitDescription,
            shopping_list_table.foodAmount,
            shopping_list_table.isDeleted,
            shopping_list_table.isUserHistory,
            shopping_list_table.status, 
            shopping_list_table.createdAt,
            shopping_list_table.updatedAt,
            food_category_table.name AS categoryName,
            food_category_table.objectId as categoryId
        FROM shopping_list AS shopping_list_table 
        inner join foodCategoryV2 AS food_table on food_table.foodId = shopping_list_table.foodId
        inner join food_category AS food_category_table on food_category_table.objectId = food_table.categoryId WHERE shopping_list_table.isDeleted = 0 and shopping_list_table.isUserHistory = 0 ORDER BY food_table.categoryId, shopping_list_table.id
    """
    )
    fun getShoppingList(): List<ShoppingListHeaderAndItemsDataModel>

    /**
     * A null argument writes NULL to the column; it does not keep the old value. status is forced
     * to the same stored value as in deleteShoppingList.
     */
    @Query("UPDATE shopping_list SET foodAmount = :amount, foodUnitDescription = :unit, foodDescription = :desc, isUserHistory = :isUserHistory, updatedAt = :updatedAt, status = 5 WHERE id = :id")
    fun updateShoppingListItem(
        id: String,
        amount: Float?,
        unit: String?,
        desc: String?,
        isUserHistory: Boolean,
        updatedAt: String
    )

    /**
     * This is a soft delete: the row stays and is returned by getDeletedShoppingList.
     * dropShoppingList removes rows for good.
     */
    @Query("UPDATE shopping_list SET isDeleted = 1, status = 5 , isUserHistory = :isUserHistory, updatedAt = :updatedAt WHERE id IN (:ids)")
    fun deleteShoppingList(ids: List<String>, isUserHistory: Boolean, updatedAt: String)

    @Query("DELETE FROM shopping_list WHERE id IN (:ids)")
    fun dropShoppingList(ids: List<String>)

    /**
     * Only status changes; updatedAt is left as it was.
     */
    @Query("UPDATE shopping_list SET status = :status WHERE id IN (:ids)")
    fun updateShoppingListStatus(ids: List<String>, status: ObjectStatus)

    @Query("SELECT * FROM shopping_list WHERE isDeleted = 1 ORDER BY id ASC")
    fun getDeletedShoppingList(): List<ShoppingListEntity>

    @Query("SELECT * FROM shopping_list WHERE status = :status ORDER BY id ASC")
    fun getShoppingListByStatus(status: ObjectStatus): List<ShoppingListEntity>
}
