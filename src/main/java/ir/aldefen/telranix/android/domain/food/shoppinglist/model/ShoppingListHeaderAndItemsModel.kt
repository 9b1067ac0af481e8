package ir.aldefen.telranix.android.domain.food.shoppinglist.model

/**
 * Model which holds a header and list of items
 */
data class ShoppingListHeaderAndItemsModel(
    val header: ShoppingListHeaderModel,
    val items: List<ShoppingListModel>,
)
