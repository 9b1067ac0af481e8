/*
 * Builds the fragment's navigation arguments from a Bundle. fromBundle reads each optional key or
 * falls back to its default (date 0, the two result keys, years 1399 to 1401), and throws
 * IllegalArgumentException when title or description is absent or any string argument is null. The
 * fragment uses minYear as the value of the year wheel's first position and sends the picked date
 * under dateBundleKey with requestKey.
 */
package ir.aldefen.telranix.android.redesign.features.profile

import android.os.Bundle

import androidx.navigation.NavArgs

data class EditBreastFeedingOrPregnancyBottomSheetFragmentArgs(
    val title: String,
    val description: String,
    val breastFeedingDate: Long = 0L,
    val dateBundleKey: String = "edit_breastfeeding_key",
    val requestKey: String = "edit_breastfeeding_request",
    val minYear: Int = 1399,
    val maxYear: Int = 1401
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditBreastFeedingOrPregnancyBottomSheetFragmentArgs {
            // Set before any read so that values in the bundle are unparcelled with this class's
            // loader.
            bundle.setClassLoader(EditBreastFeedingOrPregnancyBottomSheetFragmentArgs::class.java.classLoader)
            // An absent key gives 0L, which the fragment's selectDatePicker replaces with the
            // current time.
            val breastFeedingDate =
                if (bundle.containsKey("breastFeedingDate")) bundle.getLong("breastFeedingDate") else 0L
            // A key that is present but holds null throws rather than falling back; only absence
            // yields the default.
            val dateBundleKey = if (bundle.containsKey("dateBundleKey")) {
                bundle.getString("dateBundleKey")
                    ?: throw IllegalArgumentException("Argument \"dateBundleKey\" is marked as non-null but was passed a null value.")
            } else {
                "edit_breastfeeding_key"
            }
            val requestKey = if (bundle.containsKey("requestKey")) {
                bundle.getString("requestKey")
                    ?: throw IllegalArgumentException("Argument \"requestKey\" is marked as non-null but was passed a null value.")
            } else {
                "edit_breastfeeding_request"
            }
            val minYear = if (bundle.containsKey("minYear")) bundle.getInt("minYear") else 1399
            val maxYear = if (bundle.containsKey("maxYear")) bundle.getInt("maxYear") else 1401
            // These two have no default, so a missing key fails here, before the null check.
            if (!bundle.containsKey("title")) {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val title = bundle.getString("title")
                ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("description")) {
                throw IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue")
            }
            val description = bundle.getString("description")
                ?: throw IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.")
            // Arguments are positional, so their order must match the constructor: title and
            // description first, although they are read last.
            return EditBreastFeedingOrPregnancyBottomSheetFragmentArgs(
                title,
                description,
                breastFeedingDate,
                dateBundleKey,
                requestKey,
                minYear,
                maxYear
            )
        }
    }
}
