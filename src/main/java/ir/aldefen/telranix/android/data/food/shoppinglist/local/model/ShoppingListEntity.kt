/*
 * Room entity for one shopping_list row, keyed by a String id, with nullable food fields, the
 * isDeleted and isUserHistory flags the DAO filters on, an ObjectStatus and two String timestamps.
 */
package ir.aldefen.telranix.android.data.food.shoppinglist.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import ir.aldefen.telranix.android.domain.common.ObjectStatus

/**
 * New entities default to live, non-history and ObjectStatus.NEW; status and the timestamps are
 * var, so they can be changed in place.
 */
@Entity(tableName = "shopping_list")
data class ShoppingListEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "foodId")
    val foodId: String?,
    @ColumnInfo(name = "foodName")
    val foodName: String?,
    @ColumnInfo(name = "quickAddFood")
    val quickAddFood: String?,
    @ColumnInfo(name = "foodDescription")
    val foodDescription: String?,
    @ColumnInfo(name = "foodUnitDescription")
    val foodUnitDescription: String?,
    @ColumnInfo(name = "foodAmount")
    val foodAmount: Float?,
    @ColumnInfo(name = "isDeleted")
    val isDeleted: Boolean = false,
    @ColumnInfo(name = "isUserHistory")
    val isUserHistory: Boolean = false,
    @ColumnInfo(name = "status")
    var status: ObjectStatus = ObjectStatus.NEW,
    @ColumnInfo(name = "createdAt")
    var createdAt: String,
    @ColumnInfo(name = "updatedAt")
    var updatedAt: String,
)
