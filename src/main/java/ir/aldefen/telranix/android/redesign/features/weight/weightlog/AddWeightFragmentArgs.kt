/*
 * Rebuilds the add-weight screen's navigation arguments from a Bundle. The selectedDate key is
 * required. The lastWeightAmount and fromPage keys fall back to fixed defaults when they are
 * absent.
 */
package ir.aldefen.telranix.android.redesign.features.weight.weightlog

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ir.aldefen.telranix.android.redesign.features.target.util.TargetPageEnum
import java.io.Serializable

data class AddWeightFragmentArgs(
    val selectedDate: Long,
    val lastWeightAmount: Float,
    val fromPage: TargetPageEnum
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddWeightFragmentArgs {
            // The class loader is set before any read, so that bundle.get can unpack a stored
            // fromPage value using this app's own classes.
            bundle.classLoader = AddWeightFragmentArgs::class.java.classLoader
            val __selectedDate: Long
            // A missing selectedDate throws IllegalArgumentException instead of taking a default,
            // so every caller must put this key.
            if (bundle.containsKey("selectedDate")) {
                __selectedDate = bundle.getLong("selectedDate")
            } else {
                throw IllegalArgumentException("Required argument \"selectedDate\" is missing and does not have an android:defaultValue")
            }

            // When the key is absent, the weight is 40.0f.
            val __lastWeightAmount: Float =
                if (bundle.containsKey("lastWeightAmount")) bundle.getFloat("lastWeightAmount") else 40.0f

            // An absent fromPage key gives TargetPageEnum.DEFAULT. A key that is present but holds
            // null throws IllegalArgumentException. A type that is neither Parcelable nor
            // Serializable throws UnsupportedOperationException.
            val __fromPage: TargetPageEnum = if (bundle.containsKey("fromPage")) {
                if (Parcelable::class.java.isAssignableFrom(TargetPageEnum::class.java) ||
                    Serializable::class.java.isAssignableFrom(TargetPageEnum::class.java)
                ) {
                    bundle.get("fromPage") as TargetPageEnum?
                        ?: throw IllegalArgumentException("Argument \"fromPage\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(
                        TargetPageEnum::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                TargetPageEnum.DEFAULT
            }

            return AddWeightFragmentArgs(__selectedDate, __lastWeightAmount, __fromPage)
        }
    }
}
