/*
 * Holds the time argument for the shopping list food sheet. fromBundle reads "time" from a Bundle
 * and falls back to -1L when the key is absent, the same default the constructor uses.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe.shoppinglist

import android.os.Bundle

import androidx.navigation.NavArgs

data class ShoppingListFoodBottomSheetFragmentArgs(
    val time: Long = -1L
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShoppingListFoodBottomSheetFragmentArgs {
            bundle.setClassLoader(ShoppingListFoodBottomSheetFragmentArgs::class.java.classLoader)
            val __time : Long = if (bundle.containsKey("time")) {
                bundle.getLong("time")
            } else {
                -1L
            }
            return ShoppingListFoodBottomSheetFragmentArgs(__time)
        }
    }
}
