/*
 * Reads the edit-food-log sheet's single required argument, the id of the log to edit, from a
 * navigation Bundle. Unlike the add sheet's arguments, it has no default.
 */
package ir.aldefen.telranix.android.redesign.features.food.foodlog.newfood

import android.os.Bundle
import androidx.navigation.NavArgs

data class EditFoodLogBottomSheetFragmentArgs(
    val foodLogId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditFoodLogBottomSheetFragmentArgs {
            bundle.setClassLoader(EditFoodLogBottomSheetFragmentArgs::class.java.classLoader)
            val __foodLogId : String?
            if (bundle.containsKey("foodLogId")) {
                __foodLogId = bundle.getString("foodLogId")
                // fromBundle throws IllegalArgumentException both for a null value and for a
                // missing key, so every instance it builds holds a non-null id.
                if (__foodLogId == null) {
                    throw IllegalArgumentException("Argument \"foodLogId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"foodLogId\" is missing and does not have an android:defaultValue")
            }
            return EditFoodLogBottomSheetFragmentArgs(__foodLogId)
        }
    }
}
