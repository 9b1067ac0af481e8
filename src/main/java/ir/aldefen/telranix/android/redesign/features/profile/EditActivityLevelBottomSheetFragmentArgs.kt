/*
 * Builds the bottom sheet's navigation arguments from a Bundle by reading the
 * selectedActivityLevel key. A missing key falls back to DietActivityLevel.UN_KNOWN. A key that is
 * present but holds null throws IllegalArgumentException.
 */
package ir.aldefen.telranix.android.redesign.features.profile

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import ir.aldefen.telranix.android.domain.diet.model.DietActivityLevel

import java.io.Serializable

data class EditActivityLevelBottomSheetFragmentArgs(
    val selectedActivityLevel: DietActivityLevel
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditActivityLevelBottomSheetFragmentArgs {
            // Sets the class loader so the stored value can be unmarshalled as the app's
            // DietActivityLevel type.
            bundle.setClassLoader(EditActivityLevelBottomSheetFragmentArgs::class.java.classLoader)
            val __selectedActivityLevel : DietActivityLevel?
            if (bundle.containsKey("selectedActivityLevel")) {
                // The check runs on the class, not the value. Enums are Serializable, so an enum
                // passes. A type that is neither Parcelable nor Serializable throws
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(DietActivityLevel::class.java) ||
                   Serializable::class.java.isAssignableFrom(DietActivityLevel::class.java)) {
                    __selectedActivityLevel = bundle.get("selectedActivityLevel") as DietActivityLevel?
                    if (__selectedActivityLevel == null) {
                        throw IllegalArgumentException("Argument \"selectedActivityLevel\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(DietActivityLevel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
               // Used when the key is absent. The fragment's handleSubmitBtn treats this default
               // as no selection.
               __selectedActivityLevel = DietActivityLevel.UN_KNOWN
            }
            return EditActivityLevelBottomSheetFragmentArgs(__selectedActivityLevel)
        }
    }
}
