package ir.aldefen.telranix.android.domain.food.shoppinglist.model

/**
 * Header Model in shopping list, holding the header name
 * and whether it is a history header
 */
data class ShoppingListHeaderModel(
    val name: String,
    val isHistory: Boolean,
)
