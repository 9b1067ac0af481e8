/*
 * Rebuilds the edit sheet's arguments from a Bundle, where the "foodLogId" string is required and
 * has no default.
 */
package ir.aldefen.telranix.android.redesign.features.food.foodlog.quickadd

import android.os.Bundle
import androidx.navigation.NavArgs

data class EditQuickFoodLogBottomSheetFragmentArgs(val foodLogId: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditQuickFoodLogBottomSheetFragmentArgs {
            bundle.setClassLoader(EditQuickFoodLogBottomSheetFragmentArgs::class.java.classLoader)
            // Both a missing key and a key holding null end in IllegalArgumentException, so every
            // successful result carries a non-null id.
            require(bundle.containsKey("foodLogId")) { "Required argument \"foodLogId\" is missing and does not have an android:defaultValue" }
            return EditQuickFoodLogBottomSheetFragmentArgs(
                bundle.getString("foodLogId")
                    ?: throw IllegalArgumentException("Argument \"foodLogId\" is marked as non-null but was passed a null value.")
            )
        }
    }
}
