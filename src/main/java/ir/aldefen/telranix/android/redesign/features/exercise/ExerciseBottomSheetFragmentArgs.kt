/*
 * Holds the required, non-null date argument for the exercise bottom sheet. fromBundle reads that
 * value back from a Bundle and rejects a missing key or a null value with
 * IllegalArgumentException.
 */
package ir.aldefen.telranix.android.redesign.features.exercise

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import java.util.Date

data class ExerciseBottomSheetFragmentArgs(
  public val `date`: Date
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ExerciseBottomSheetFragmentArgs {
      // Sets the bundle's class loader before get so the stored Date can be read back.
      bundle.setClassLoader(ExerciseBottomSheetFragmentArgs::class.java.classLoader)
      val __date : Date?
      if (bundle.containsKey("date")) {
        // java.util.Date implements Serializable, so this check passes and the else branch is not
        // reached.
        if (Parcelable::class.java.isAssignableFrom(Date::class.java) ||
            Serializable::class.java.isAssignableFrom(Date::class.java)) {
          __date = bundle.get("date") as Date?
        } else {
          throw UnsupportedOperationException(Date::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, the same as a missing key.
        if (__date == null) {
          throw IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key throws, because no default is supplied for date.
        throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
      }
      return ExerciseBottomSheetFragmentArgs(__date)
    }
  }
}
