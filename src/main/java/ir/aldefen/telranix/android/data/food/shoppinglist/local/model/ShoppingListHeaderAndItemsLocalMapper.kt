/*
 * Turns flat shopping-list rows, each with an optional category name, into groups of a header plus
 * its items. mapToDomainList groups the rows by category and builds one group for each named
 * category. It then appends a single group with the fallback header name, holding every row whose
 * category is null. Both paths use mapItemsToDomainList to turn rows into ShoppingListModel items.
 */
package ir.aldefen.telranix.android.data.food.shoppinglist.local.model

import ir.aldefen.telranix.android.domain.food.shoppinglist.model.ShoppingListHeaderAndItemsModel
import ir.aldefen.telranix.android.domain.food.shoppinglist.model.ShoppingListHeaderModel
import ir.aldefen.telranix.android.domain.food.shoppinglist.model.ShoppingListModel

object ShoppingListHeaderAndItemsLocalMapper {

    fun mapToDomainList(entities: List<ShoppingListHeaderAndItemsDataModel>): List<ShoppingListHeaderAndItemsModel> {
        // groupBy keeps keys in the order they first appear. So rows with categories A, null, B, A
        // give A with 2 items, then B with 1, then the fallback group with 1. Null keys are
        // dropped here and handled after the map, which keeps the uncategorized group last. An
        // empty input gives an empty list.
        return entities.groupBy { it.categoryName }.entries.asSequence()
                .filter { it.key != null }
                .map {
                    ShoppingListHeaderAndItemsModel(
                            header = ShoppingListHeaderModel(
                                    name = it.key ?: "\u0633\u0627\u06cc\u0631",
                                    false
                            ),
                            items = mapItemsToDomainList(it.value.toMutableList())
                    )
                }.toMutableList().also {
                    // Items without a category are collected under a shared fallback header
                    val uncategorized = entities.filter { entity -> entity.categoryName == null }
                    // The fallback group is added only when at least one row has no category, so
                    // no empty header appears. A real category whose name equals the fallback text
                    // would give two headers with the same name.
                    if (uncategorized.isNotEmpty()) {
                        it.add(
                                ShoppingListHeaderAndItemsModel(
                                        header = ShoppingListHeaderModel(
                                                name = "\u0633\u0627\u06cc\u0631",
                                                false
                                        ),
                                        items = mapItemsToDomainList(
                                                uncategorized.toMutableList()
                                        )
                                )
                        )
                    }
                }
    }

    private fun mapItemsToDomainList(entities: MutableList<ShoppingListHeaderAndItemsDataModel>)
            : List<ShoppingListModel> {
        // isUserHistory and status are not passed here, so these items take the ShoppingListModel
        // constructor defaults for those two fields.
        return entities.map { entity ->
            ShoppingListModel(
                    _id = entity.id,
                    foodId = entity.foodId,
                    foodName = entity.foodName,
                    quickAddFood = entity.quickAddFood,
                    foodDescription = entity.foodDescription,
                    foodUnitDescription = entity.foodUnitDescription,
                    foodAmount = entity.foodAmount,
                    createdAt = entity.createdAt,
                    updatedAt = entity.updatedAt
            )
        }
    }

}
