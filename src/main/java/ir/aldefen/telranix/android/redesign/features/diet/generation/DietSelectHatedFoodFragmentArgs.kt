/*
 * Rebuilds the hated-food screen's navigation arguments from a Bundle. fromBundle reads "from" and
 * then "fromPage". When a key is absent, it uses TrackingSource.Unknown or TargetPageEnum.DEFAULT.
 * When a key is present but holds null, it throws IllegalArgumentException instead of using the
 * default.
 */
package ir.aldefen.telranix.android.redesign.features.diet.generation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.messages.MiscHelpers
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.features.target.util.TargetPageEnum
import java.io.Serializable

/**
 * These defaults match the fallbacks fromBundle uses, so an empty Bundle gives the same result as
 * calling the constructor with no arguments.
 */
data class DietSelectHatedFoodFragmentArgs(
    val from: TrackingSource = TrackingSource.Unknown,
    val fromPage: TargetPageEnum = TargetPageEnum.DEFAULT
) : NavArgs {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DietSelectHatedFoodFragmentArgs {
            val __from : TrackingSource
            // Sets the bundle's class loader and reports whether "from" is present
            if (MiscHelpers.hasBundleKey(bundle, "bundle", DietSelectHatedFoodFragmentArgs::class.java, "from")) {
                // This check runs only once the key is found. Its outcome depends on the type
                // alone, so for a Parcelable or Serializable type it always reaches the cast
                // below.
                if (Parcelable::class.java.isAssignableFrom(TrackingSource::class.java) ||
                        Serializable::class.java.isAssignableFrom(TrackingSource::class.java)) {
                    // The cast is to the nullable type, so a stored null reaches the elvis and
                    // throws. A stored value of some other type fails the cast with
                    // ClassCastException instead.
                    __from =
                            bundle.get("from") as TrackingSource? ?:
                            throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(TrackingSource::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __from = TrackingSource.Unknown
            }                    
            var __fromPage : TargetPageEnum
            // Unlike "from", this key is checked with containsKey directly rather than through
            // MiscHelpers.hasBundleKey.
            if (bundle.containsKey("fromPage")) {
                if (Parcelable::class.java.isAssignableFrom(TargetPageEnum::class.java) ||
                        Serializable::class.java.isAssignableFrom(TargetPageEnum::class.java)) {
                    __fromPage =
                            bundle.get("fromPage") as TargetPageEnum? ?:
                            throw IllegalArgumentException("Argument \"fromPage\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(TargetPageEnum::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __fromPage = TargetPageEnum.DEFAULT
            }
            // The arguments are passed by position: from first, then fromPage.
            return DietSelectHatedFoodFragmentArgs(__from, __fromPage)
        }
    }
}
