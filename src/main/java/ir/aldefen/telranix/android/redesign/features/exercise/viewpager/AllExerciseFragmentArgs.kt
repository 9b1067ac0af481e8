/*
 * Carries the required Date navigation argument and rebuilds it from a Bundle, throwing
 * IllegalArgumentException when the "date" key is missing or holds null.
 */
package ir.aldefen.telranix.android.redesign.features.exercise.viewpager

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable
import java.util.Date

data class AllExerciseFragmentArgs(
    val date: Date
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AllExerciseFragmentArgs {
            // Set before reading so the bundle unparcels its values with this app's class loader.
            bundle.setClassLoader(AllExerciseFragmentArgs::class.java.classLoader)
            val __date : Date?
            if (bundle.containsKey("date")) {
                if (Parcelable::class.java.isAssignableFrom(Date::class.java) ||
                        Serializable::class.java.isAssignableFrom(Date::class.java)) {
                    // A non-Date value stored under "date" fails this cast with
                    // ClassCastException.
                    __date = bundle.get("date") as Date?
                } else {
                    throw UnsupportedOperationException(Date::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__date == null) {
                    throw IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
            }
            // Reached only with a non-null date, since both other paths throw.
            return AllExerciseFragmentArgs(__date)
        }
    }
}
