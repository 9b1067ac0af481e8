/*
 * Holds the two navigation arguments for the weight step, the tracking source and the originating
 * target page, each with a default. fromBundle rebuilds them from a Bundle: a missing key gives
 * the default, a key present with a null value throws IllegalArgumentException, and a type that is
 * neither Parcelable nor Serializable throws UnsupportedOperationException.
 */
package ir.aldefen.telranix.android.redesign.features.diet.generation

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.features.target.util.TargetPageEnum

import java.io.Serializable

data class DietSelectWeightFragmentArgs(
    val from: TrackingSource = TrackingSource.Unknown,
    val fromPage: TargetPageEnum = TargetPageEnum.DEFAULT
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): DietSelectWeightFragmentArgs {
            // Sets the class loader so the bundle can unpack the app's own enum types when get is
            // called.
            bundle.setClassLoader(DietSelectWeightFragmentArgs::class.java.classLoader)
            val __from : TrackingSource
            if (bundle.containsKey("from")) {
                // Enums are Serializable, so for these enum types this check passes and the else
                // branch is not reached.
                if (Parcelable::class.java.isAssignableFrom(TrackingSource::class.java) ||
                        Serializable::class.java.isAssignableFrom(TrackingSource::class.java))
                        {
                    // A present but null "from" is rejected, unlike an absent key, which falls
                    // back to Unknown.
                    __from = bundle.get("from") as TrackingSource?
                            ?: throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(TrackingSource::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __from = TrackingSource.Unknown
            }
            val __fromPage : TargetPageEnum
            if (bundle.containsKey("fromPage")) {
                if (Parcelable::class.java.isAssignableFrom(TargetPageEnum::class.java) ||
                        Serializable::class.java.isAssignableFrom(TargetPageEnum::class.java))
                        {
                    // Same handling as "from": a present null throws, while an absent key leaves
                    // DEFAULT.
                    __fromPage = bundle.get("fromPage") as TargetPageEnum?
                            ?: throw IllegalArgumentException("Argument \"fromPage\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(TargetPageEnum::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __fromPage = TargetPageEnum.DEFAULT
            }
            return DietSelectWeightFragmentArgs(__from, __fromPage)
        }
    }
}
