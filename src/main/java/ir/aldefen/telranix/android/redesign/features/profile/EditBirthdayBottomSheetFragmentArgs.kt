/*
 * Holds the birthday sheet's navigation argument, an epoch-millisecond Long that defaults to 0L.
 */
package ir.aldefen.telranix.android.redesign.features.profile

import android.os.Bundle
import androidx.navigation.NavArgs

data class EditBirthdayBottomSheetFragmentArgs(
    val selectedBirthday: Long = 0L
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditBirthdayBottomSheetFragmentArgs {
            bundle.setClassLoader(EditBirthdayBottomSheetFragmentArgs::class.java.classLoader)
            val __selectedBirthday : Long?
            if (bundle.containsKey("selectedBirthday")) {
                __selectedBirthday = bundle.getLong("selectedBirthday")
            } else {
                __selectedBirthday = 0L
            }
            return EditBirthdayBottomSheetFragmentArgs(__selectedBirthday)
        }
    }

}
