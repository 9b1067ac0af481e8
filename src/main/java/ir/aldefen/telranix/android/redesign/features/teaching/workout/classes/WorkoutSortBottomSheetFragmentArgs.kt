/*
 * Holds the sort option that this bottom sheet receives as a navigation argument and rebuilds it
 * from a Bundle. fromBundle reads the "selectedOption" key and uses ALPHABET when the key is
 * missing. It throws if the key is present but holds null.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout.classes

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.holder.SortOption

import java.io.Serializable

data class WorkoutSortBottomSheetFragmentArgs(
    val selectedOption: SortOption
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WorkoutSortBottomSheetFragmentArgs {
            // Sets the class loader so the bundle can deserialize the stored SortOption value.
            bundle.setClassLoader(WorkoutSortBottomSheetFragmentArgs::class.java.classLoader)
            val __selectedOption: SortOption?
            if (bundle.containsKey("selectedOption")) {
                // SortOption is an enum, and Kotlin enums are Serializable, so this check passes
                // and the exception branch is not reached for this type.
                if (Parcelable::class.java.isAssignableFrom(SortOption::class.java) ||
                    Serializable::class.java.isAssignableFrom(SortOption::class.java)
                ) {
                    // The cast is unchecked against the stored value, so a non-SortOption value
                    // under this key throws ClassCastException here.
                    __selectedOption = bundle.get("selectedOption") as SortOption?
                } else {
                    throw UnsupportedOperationException(
                        SortOption::class.java.name + " must implement Parcelable or Serializable "
                                + "or must be an Enum."
                    )
                }
                if (__selectedOption == null) {
                    throw IllegalArgumentException(
                        "Argument \"selectedOption\" is marked as non-null but was passed a null value."
                    )
                }
            } else {
                // A missing key is not an error; it falls back to alphabetical sorting.
                __selectedOption = SortOption.ALPHABET
            }
            return WorkoutSortBottomSheetFragmentArgs(__selectedOption)
        }
    }
}
