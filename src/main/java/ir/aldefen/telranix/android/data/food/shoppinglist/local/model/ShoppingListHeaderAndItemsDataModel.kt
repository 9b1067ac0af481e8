/*
 * Row shape returned by the DAO's category join: every shopping-list column plus categoryName and
 * categoryId taken from the food category, with property names matching the query's column
 * aliases.
 */
package ir.aldefen.telranix.android.data.food.shoppinglist.local.model

import ir.aldefen.telranix.android.domain.common.ObjectStatus

data class ShoppingListHeaderAndItemsDataModel(
    val id: String,
    val foodId: String?,
    val foodName: String?,
    val quickAddFood: String?,
    val foodDescription: String?,
    val foodUnitDescription: String?,
    val foodAmount: Float?,
    val isDeleted: Boolean,
    val isUserHistory: Boolean,
    var status: ObjectStatus,
    var createdAt: String,
    var updatedAt: String,
    var categoryName: String?,
    var categoryId: String?
)
