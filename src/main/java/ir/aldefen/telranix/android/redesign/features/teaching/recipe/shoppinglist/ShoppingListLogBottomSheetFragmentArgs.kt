/*
 * Rebuilds the bottom sheet's navigation arguments from a Bundle. Each key is read only if it is
 * present, and a default is used otherwise: null for the two strings and the model, false for the
 * editing flag and FROM_SHOPPING_LIST for the source. The model and the enum are read with the
 * generic get and a cast, but only after checking that their class is Parcelable or Serializable.
 * A present but null source is rejected, because that field is non-null.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe.shoppinglist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ir.aldefen.telranix.android.domain.food.shoppinglist.model.ShoppingListModel
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.shoppinglist.util.ShoppingListLogPageEnum
import java.io.Serializable

data class ShoppingListLogBottomSheetFragmentArgs(
    val foodName: String?,
    val foodId: String?,
    val shoppingLogModel: ShoppingListModel?,
    val editingShoppingLog: Boolean,
    val from: ShoppingListLogPageEnum
): NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShoppingListLogBottomSheetFragmentArgs {
            // The class loader is set so that the Parcelable model class can be unmarshalled from
            // the bundle.
            bundle.classLoader = ShoppingListLogBottomSheetFragmentArgs::class.java.classLoader
            val __foodName : String?
            if (bundle.containsKey("foodName")) {
                __foodName = bundle.getString("foodName")
            } else {
                __foodName = null
            }
            val __foodId : String?
            if (bundle.containsKey("foodId")) {
                __foodId = bundle.getString("foodId")
            } else {
                __foodId = null
            }
            val __shoppingLogModel : ShoppingListModel?
            if (bundle.containsKey("shoppingLogModel")) {
                // If the model class is neither Parcelable nor Serializable, an
                // UnsupportedOperationException is thrown.
                if (Parcelable::class.java.isAssignableFrom(ShoppingListModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(ShoppingListModel::class.java)) {
                    // A key that is present but holds null gives a null model, the same as a
                    // missing key.
                    __shoppingLogModel = bundle.get("shoppingLogModel") as ShoppingListModel?
                } else {
                    throw UnsupportedOperationException(ShoppingListModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __shoppingLogModel = null
            }
            val __editingShoppingLog : Boolean
            if (bundle.containsKey("editingShoppingLog")) {
                __editingShoppingLog = bundle.getBoolean("editingShoppingLog")
            } else {
                // A missing flag means the sheet opens in create mode.
                __editingShoppingLog = false
            }
            val __from : ShoppingListLogPageEnum
            if (bundle.containsKey("from")) {
                if (Parcelable::class.java.isAssignableFrom(ShoppingListLogPageEnum::class.java) ||
                        Serializable::class.java.isAssignableFrom(ShoppingListLogPageEnum::class.java)) {
                    // The cast allows null so the explicit check can throw
                    // IllegalArgumentException with a clear message instead of failing on a null
                    // cast.
                    __from = bundle.get("from") as ShoppingListLogPageEnum?
                        ?: throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(ShoppingListLogPageEnum::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing source makes the fragment use the view model path on submit.
                __from = ShoppingListLogPageEnum.FROM_SHOPPING_LIST
            }
            // The arguments are passed positionally in the constructor's order.
            return ShoppingListLogBottomSheetFragmentArgs(__foodName, __foodId,
                    __shoppingLogModel, __editingShoppingLog, __from)
        }
    }
}
