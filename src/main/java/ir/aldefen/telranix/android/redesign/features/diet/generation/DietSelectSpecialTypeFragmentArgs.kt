/*
 * Rebuilds the two navigation arguments, a tracking source and a target page, from a Bundle so the
 * screen can read them. The companion's fromBundle reads each key on its own, checks the declared
 * type can travel in a Bundle, rejects a stored null and falls back to a fixed default when the
 * key is missing.
 */
package ir.aldefen.telranix.android.redesign.features.diet.generation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.features.target.util.TargetPageEnum
import java.io.Serializable

data class DietSelectSpecialTypeFragmentArgs(
    val from: TrackingSource,
    val fromPage: TargetPageEnum
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DietSelectSpecialTypeFragmentArgs {
            // The class loader is set first so Parcelable values in the bundle can be unmarshalled
            // with this app's classes.
            bundle.setClassLoader(DietSelectSpecialTypeFragmentArgs::class.java.classLoader)
            val __from : TrackingSource?
            if (bundle.containsKey("from")) {
                // Only Parcelable and Serializable are checked here, so an enum type passes
                // through the Serializable branch.
                if (Parcelable::class.java.isAssignableFrom(TrackingSource::class.java) ||
                        Serializable::class.java.isAssignableFrom(TrackingSource::class.java)) {
                    __from = bundle.get("from") as TrackingSource?
                } else {
                    throw UnsupportedOperationException(TrackingSource::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is an error; only a missing key falls back
                // to the default.
                if (__from == null) {
                    throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.")
                }
            } else {
                // With no "from" key, the source becomes TrackingSource.Unknown.
                __from = TrackingSource.Unknown
            }
            val __fromPage : TargetPageEnum?
            if (bundle.containsKey("fromPage")) {
                if (Parcelable::class.java.isAssignableFrom(TargetPageEnum::class.java) ||
                        Serializable::class.java.isAssignableFrom(TargetPageEnum::class.java)) {
                    __fromPage = bundle.get("fromPage") as TargetPageEnum?
                } else {
                    throw UnsupportedOperationException(TargetPageEnum::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__fromPage == null) {
                    throw IllegalArgumentException("Argument \"fromPage\" is marked as non-null but was passed a null value.")
                }
            } else {
                // With no "fromPage" key, the page becomes TargetPageEnum.DEFAULT.
                __fromPage = TargetPageEnum.DEFAULT
            }
            return DietSelectSpecialTypeFragmentArgs(__from, __fromPage)
        }
    }
}
