/*
 * Holds the single required "items" array for the bottom sheet and rebuilds it from a navigation
 * Bundle. Equality, hashing and text output are written by hand so the array is compared by its
 * contents.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe.detail.addingredienttoshoppinglist

import android.os.Bundle

import androidx.navigation.NavArgs

import ir.aldefen.telranix.android.domain.food.shoppinglist.model.ShoppingListModel

/**
 * A data class with an Array property would otherwise compare arrays by reference, so equals and
 * hashCode are overridden.
 */
data class AddIngredientToShoppingListBottomSheetFragmentArgs(
    val items: Array<ShoppingListModel>
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddIngredientToShoppingListBottomSheetFragmentArgs) return false

        // Compares the arrays element by element, using each element's own equals.
        if (!items.contentEquals(other.items)) return false

        return true
    }

    override fun hashCode(): Int {
        // Matches the content-based equals, so args with equal contents hash the same.
        return items.contentHashCode()
    }

    override fun toString(): String {
        return """AddIngredientToShoppingListBottomSheetFragmentArgs(items=${items.contentToString()})"""
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddIngredientToShoppingListBottomSheetFragmentArgs {
            // The bundle's class loader is set so that ShoppingListModel objects can be found when
            // the array is unparcelled.
            bundle.setClassLoader(AddIngredientToShoppingListBottomSheetFragmentArgs::class.java.classLoader)
            // A missing key throws here. A key that is present but holds null throws at the elvis
            // below.
            if (!bundle.containsKey("items")) {
                throw IllegalArgumentException("Required argument \"items\" is missing and does not have an android:defaultValue")
            }
            // Each Parcelable is cast back to ShoppingListModel, and any element of another type
            // throws a ClassCastException.
            val items: Array<ShoppingListModel> = bundle.getParcelableArray("items")?.map {
                it as ShoppingListModel
            }?.toTypedArray()
                ?: throw IllegalArgumentException("Argument \"items\" is marked as non-null but was passed a null value.")
            return AddIngredientToShoppingListBottomSheetFragmentArgs(items)
        }
    }
}
