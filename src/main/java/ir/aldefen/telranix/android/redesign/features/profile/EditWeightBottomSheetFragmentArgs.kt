/*
 * Holds the single weight argument for the weight editor and rebuilds it from a Bundle, using 75
 * when the "weight" key is absent.
 */
package ir.aldefen.telranix.android.redesign.features.profile

import android.os.Bundle
import androidx.navigation.NavArgs

data class EditWeightBottomSheetFragmentArgs(
    val weight: Float
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditWeightBottomSheetFragmentArgs {
            bundle.classLoader = EditWeightBottomSheetFragmentArgs::class.java.classLoader
            val __weight : Float
            // Checking containsKey first keeps a stored 0f distinct from a missing key, since
            // getFloat alone returns 0 for both.
            if (bundle.containsKey("weight")) {
                __weight = bundle.getFloat("weight")
            } else {
                __weight = 75f
            }
            return EditWeightBottomSheetFragmentArgs(__weight)
        }
    }
}
