/*
 * Rebuilds the single required argument of the edit-personal-food-log sheet from a Bundle.
 * personalFoodLogId has no default, so fromBundle throws IllegalArgumentException when the key is
 * missing and also when it is present with a null value. A built instance therefore always holds a
 * non-null id.
 */
package ir.aldefen.telranix.android.redesign.features.food.foodlog.personalfood

import android.os.Bundle
import androidx.navigation.NavArgs

data class EditPersonalFoodLogBottomSheetFragmentArgs(
    val personalFoodLogId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditPersonalFoodLogBottomSheetFragmentArgs {
            bundle.setClassLoader(EditPersonalFoodLogBottomSheetFragmentArgs::class.java.classLoader)
            // Declared nullable because getString can return null. The null check below narrows it
            // before the constructor call.
            val __personalFoodLogId : String?
            if (bundle.containsKey("personalFoodLogId")) {
                __personalFoodLogId = bundle.getString("personalFoodLogId")
                if (__personalFoodLogId == null) {
                    throw IllegalArgumentException("Argument \"personalFoodLogId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"personalFoodLogId\" is missing and does not have an android:defaultValue")
            }
            return EditPersonalFoodLogBottomSheetFragmentArgs(__personalFoodLogId)
        }
    }
}
