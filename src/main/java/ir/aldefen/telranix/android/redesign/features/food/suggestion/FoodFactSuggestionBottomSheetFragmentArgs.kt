/*
 * Holds the three navigation arguments of the food fact suggestion sheet and rebuilds them from a
 * Bundle. fromBundle reads foodName, foodId and foodFactId in turn. It fails with
 * IllegalArgumentException on the first key that is absent or holds null, so a returned instance
 * always has three non-null strings.
 */
package ir.aldefen.telranix.android.redesign.features.food.suggestion

import android.os.Bundle
import androidx.navigation.NavArgs

data class FoodFactSuggestionBottomSheetFragmentArgs(
    val foodName: String,
    val foodId: String,
    val foodFactId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FoodFactSuggestionBottomSheetFragmentArgs {
            // Set before any read so that values stored in the bundle resolve against this class's
            // class loader.
            bundle.classLoader = FoodFactSuggestionBottomSheetFragmentArgs::class.java.classLoader
            // Each key is checked twice: containsKey separates a missing argument from one passed
            // as null, and each case gets its own message.
            val __foodName : String?
            if (bundle.containsKey("foodName")) {
                __foodName = bundle.getString("foodName")
                if (__foodName == null) {
                    throw IllegalArgumentException("Argument \"foodName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"foodName\" is missing and does not have an android:defaultValue")
            }
            val __foodId : String?
            if (bundle.containsKey("foodId")) {
                __foodId = bundle.getString("foodId")
                if (__foodId == null) {
                    throw IllegalArgumentException("Argument \"foodId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"foodId\" is missing and does not have an android:defaultValue")
            }
            val __foodFactId : String?
            if (bundle.containsKey("foodFactId")) {
                __foodFactId = bundle.getString("foodFactId")
                if (__foodFactId == null) {
                    throw IllegalArgumentException("Argument \"foodFactId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"foodFactId\" is missing and does not have an android:defaultValue")
            }
            // Reached only when all three checks passed; for example, a bundle lacking foodId
            // never gets here even if foodFactId is set.
            return FoodFactSuggestionBottomSheetFragmentArgs(foodName = __foodName,
                    foodId = __foodId, foodFactId = __foodFactId)
        }
    }
}
