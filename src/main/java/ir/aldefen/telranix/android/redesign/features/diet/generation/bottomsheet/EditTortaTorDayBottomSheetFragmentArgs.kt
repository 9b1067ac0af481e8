/*
 * Carries the selectedStartDay navigation argument and rebuilds it from a Bundle.
 */
package ir.aldefen.telranix.android.redesign.features.diet.generation.bottomsheet

import android.os.Bundle
import androidx.navigation.NavArgs

data class EditTortaTorDayBottomSheetFragmentArgs(
    val selectedStartDay: Int
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditTortaTorDayBottomSheetFragmentArgs {
            bundle.setClassLoader(EditTortaTorDayBottomSheetFragmentArgs::class.java.classLoader)
            // A missing key gives 0, so an empty bundle yields selectedStartDay = 0 instead of
            // failing.
            return EditTortaTorDayBottomSheetFragmentArgs(
                if (bundle.containsKey("selectedStartDay")) bundle.getInt("selectedStartDay") else 0
            )
        }
    }
}
