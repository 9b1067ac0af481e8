/*
 * Builds the water-goal screen's navigation arguments from a Bundle, reading the tracking source
 * under "from" and the calling page under "fromPage". A missing key falls back to the constructor
 * default. A key that is present with a null value throws IllegalArgumentException. An argument
 * type that is neither Parcelable nor Serializable throws UnsupportedOperationException.
 */
package ir.aldefen.telranix.android.redesign.features.water.goalwater

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.features.target.util.TargetPageEnum
import java.io.Serializable

data class WaterGoalFragmentArgs(
    val from: TrackingSource = TrackingSource.Unknown,
    val fromPage: TargetPageEnum = TargetPageEnum.DEFAULT
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WaterGoalFragmentArgs {
            // The class loader is set before any read so the bundle can restore the custom
            // argument types it holds.
            bundle.classLoader = WaterGoalFragmentArgs::class.java.classLoader
            val from : TrackingSource
            if (bundle.containsKey("from")) {
                // The check tests the declared class, not the stored value, so its outcome is the
                // same for every bundle.
                if (Parcelable::class.java.isAssignableFrom(TrackingSource::class.java) || Serializable::class.java.isAssignableFrom(TrackingSource::class.java)) {
                    from = bundle.get("from") as TrackingSource? ?: throw IllegalArgumentException(
                        """Argument "from" is marked as non-null but was passed a null value."""
                    )
                } else {
                    throw UnsupportedOperationException(TrackingSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                from = TrackingSource.Unknown
            }
            val fromPage : TargetPageEnum
            if (bundle.containsKey("fromPage")) {
                if (Parcelable::class.java.isAssignableFrom(TargetPageEnum::class.java) || Serializable::class.java.isAssignableFrom(TargetPageEnum::class.java)) {
                    fromPage = bundle.get("fromPage") as TargetPageEnum? ?: throw IllegalArgumentException(
                        """Argument "fromPage" is marked as non-null but was passed a null value."""
                    )
                } else {
                    throw UnsupportedOperationException(TargetPageEnum::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                fromPage = TargetPageEnum.DEFAULT
            }
            // For example, a bundle holding only "fromPage" yields from = TrackingSource.Unknown
            // with the page that was passed.
            return WaterGoalFragmentArgs(from, fromPage)
        }
    }
}
