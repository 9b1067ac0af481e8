/*
 * Holds the required array of selected hated food names passed to the hated-foods sheet, and
 * rebuilds it from a Bundle. The argument has no default and cannot be null.
 */
package ir.aldefen.telranix.android.redesign.features.profile

import android.os.Bundle
import androidx.navigation.NavArgs

data class EditHatedFoodsBottomSheetFragmentArgs(
    val selectedHatedFoods: Array<String>
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditHatedFoodsBottomSheetFragmentArgs {
            // Sets the class loader on the bundle before reading values from it.
            bundle.classLoader = EditHatedFoodsBottomSheetFragmentArgs::class.java.classLoader
            val __selectedHatedFoods: Array<String>?
            if (bundle.containsKey("selectedHatedFoods")) {
                __selectedHatedFoods = bundle.getStringArray("selectedHatedFoods")
                if (__selectedHatedFoods == null) {
                    throw IllegalArgumentException(
                        "Argument \"selectedHatedFoods\" is marked as non-null but was passed a null value."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"selectedHatedFoods\" is missing and does not have an android:defaultValue"
                )
            }
            return EditHatedFoodsBottomSheetFragmentArgs(__selectedHatedFoods)
        }
    }
}
