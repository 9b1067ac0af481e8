/*
 * Names two origins as enum constants: a recipe or the shopping list.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe.shoppinglist.util

enum class ShoppingListLogPageEnum{

        FROM_RECIPE,

        FROM_SHOPPING_LIST
}
