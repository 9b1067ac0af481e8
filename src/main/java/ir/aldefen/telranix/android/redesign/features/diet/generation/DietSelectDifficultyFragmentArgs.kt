/*
 * Rebuilds the two navigation arguments of the diet difficulty screen from a Bundle and falls back
 * to fixed defaults for any key that is absent. The single fromBundle entry point reads "from" and
 * "fromPage" independently. Each missing key therefore defaults on its own, while a key that is
 * present with a null value is rejected with IllegalArgumentException.
 */
package ir.aldefen.telranix.android.redesign.features.diet.generation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.features.target.util.TargetPageEnum
import java.io.Serializable

data class DietSelectDifficultyFragmentArgs(
    val from: TrackingSource,
    val fromPage: TargetPageEnum
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DietSelectDifficultyFragmentArgs {
            // Set before any read so that Parcelable values are unmarshalled with this class's
            // loader rather than the Bundle's default one.
            bundle.classLoader = DietSelectDifficultyFragmentArgs::class.java.classLoader
            val __from : TrackingSource
            if (bundle.containsKey("from")) {
                // The check looks only at the declared type, so it has the same outcome on every
                // call. A type that is neither Parcelable nor Serializable fails here even when
                // the key holds a value.
                if (Parcelable::class.java.isAssignableFrom(TrackingSource::class.java) ||
                        Serializable::class.java.isAssignableFrom(TrackingSource::class.java)) {
                    __from = bundle.get("from") as TrackingSource? ?: throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(TrackingSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }else{
                // Reached only when the key is absent. A Bundle that has no "from" entry yields
                // TrackingSource.Unknown rather than an error.
                __from = TrackingSource.Unknown
            }
            val __fromPage : TargetPageEnum
            if (bundle.containsKey("fromPage")) {
                if (Parcelable::class.java.isAssignableFrom(TargetPageEnum::class.java) ||
                        Serializable::class.java.isAssignableFrom(TargetPageEnum::class.java)) {
                    __fromPage = bundle.get("fromPage") as TargetPageEnum? ?: throw IllegalArgumentException("Argument \"fromPage\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(TargetPageEnum::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }else{
                // Same absent-key rule for "fromPage", which falls back to TargetPageEnum.DEFAULT.
                __fromPage = TargetPageEnum.DEFAULT
            }
            return DietSelectDifficultyFragmentArgs(__from, __fromPage)
        }
    }
}
