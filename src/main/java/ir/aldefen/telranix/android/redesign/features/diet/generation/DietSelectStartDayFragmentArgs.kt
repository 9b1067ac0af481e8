/*
 * Holds the two navigation arguments of the start-day screen and rebuilds them from a Bundle.
 * fromBundle reads each key in turn and uses a default when a key is absent. It returns a data
 * class, so two instances are equal when both fields match.
 */
package ir.aldefen.telranix.android.redesign.features.diet.generation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.features.target.util.TargetPageEnum
import java.io.Serializable

data class DietSelectStartDayFragmentArgs(
        val from: TrackingSource,
        val fromPage: TargetPageEnum
) : NavArgs {

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): DietSelectStartDayFragmentArgs {
            // Set before any read so that the bundle unparcels its values with this class's
            // loader, which can resolve the app's own TrackingSource and TargetPageEnum types.
            bundle.classLoader = DietSelectStartDayFragmentArgs::class.java.classLoader
            val __from : TrackingSource
            // A missing key is allowed and yields TrackingSource.Unknown. A key that is present
            // but holds null throws, because the property is non-null.
            if (bundle.containsKey("from")) {
                // The type is checked by reflection at run time. A type that is neither Parcelable
                // nor Serializable cannot be read back, so it fails with
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(TrackingSource::class.java) || Serializable::class.java.isAssignableFrom(TrackingSource::class.java)) {
                    __from = bundle.get("from") as TrackingSource? ?:
                            throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(TrackingSource::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __from = TrackingSource.Unknown
            }
            val __fromPage : TargetPageEnum
            // Same rule as for from: an absent key gives TargetPageEnum.DEFAULT, and a key present
            // with null throws IllegalArgumentException.
            if (bundle.containsKey("fromPage")) {
                if (Parcelable::class.java.isAssignableFrom(TargetPageEnum::class.java) || Serializable::class.java.isAssignableFrom(TargetPageEnum::class.java)) {
                    __fromPage = bundle.get("fromPage") as TargetPageEnum? ?:
                            throw IllegalArgumentException("Argument \"fromPage\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(TargetPageEnum::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __fromPage = TargetPageEnum.DEFAULT
            }
            return DietSelectStartDayFragmentArgs(__from, __fromPage)
        }
    }
}
