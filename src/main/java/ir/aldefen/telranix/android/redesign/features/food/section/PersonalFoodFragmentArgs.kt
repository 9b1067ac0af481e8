/*
 * Builds the fragment's navigation arguments from a Bundle, where time defaults to -1 when absent.
 */
package ir.aldefen.telranix.android.redesign.features.food.section

import android.os.Bundle
import androidx.navigation.NavArgs

data class PersonalFoodFragmentArgs(
    val time: Long,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PersonalFoodFragmentArgs {
            bundle.setClassLoader(PersonalFoodFragmentArgs::class.java.classLoader)
            val __time : Long
            // A missing key yields -1, which PersonalFoodFragment replaces with the current time.
            if (bundle.containsKey("time")) {
                __time = bundle.getLong("time")
            } else {
                __time = -1L
            }
            return PersonalFoodFragmentArgs(__time)
        }
    }
}
