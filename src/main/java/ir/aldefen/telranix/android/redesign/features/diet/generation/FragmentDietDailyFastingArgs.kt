/*
 * Rebuilds the daily-fasting screen's arguments, a tracking source and a target page, from a
 * navigation Bundle. A missing key gives TrackingSource.Unknown or TargetPageEnum.DEFAULT. A
 * present key holding null throws IllegalArgumentException. A field type that is neither
 * Parcelable nor Serializable throws UnsupportedOperationException before anything is read.
 */
package ir.aldefen.telranix.android.redesign.features.diet.generation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.messages.MiscHelpers
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.features.target.util.TargetPageEnum
import java.io.Serializable

data class FragmentDietDailyFastingArgs(val from: TrackingSource, val fromPage: TargetPageEnum) : NavArgs {
    override fun toString(): String {
        return "FragmentDietDailyFastingArgs(from=${this.from}, fromPage=${this.fromPage})"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FragmentDietDailyFastingArgs {
            val source: TrackingSource
            // Whether "from" is present is decided by MiscHelpers.hasBundleKey, with this class
            // passed in, whereas "fromPage" below is tested with Bundle.containsKey.
            if (MiscHelpers.hasBundleKey(bundle, "bundle", FragmentDietDailyFastingArgs::class.java, "from")) {
                // The interface check runs only for a present key, so a Bundle without "from"
                // never reaches this exception.
                if (!Parcelable::class.java.isAssignableFrom(TrackingSource::class.java) && !Serializable::class.java.isAssignableFrom(
                        TrackingSource::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        TrackingSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // Example: a Bundle mapping "from" to null reaches the elvis and throws
                // IllegalArgumentException. A value of a different type makes the cast throw
                // ClassCastException instead.
                source = bundle["from"] as TrackingSource?
                    ?: throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.")
            } else {
                source = TrackingSource.Unknown
            }

            val targetPage: TargetPageEnum
            // When "fromPage" is absent, the whole branch, including its type check, is skipped
            // and DEFAULT is used.
            if (bundle.containsKey("fromPage")) {
                if (!Parcelable::class.java.isAssignableFrom(TargetPageEnum::class.java) && !Serializable::class.java.isAssignableFrom(
                        TargetPageEnum::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        TargetPageEnum::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                targetPage = bundle["fromPage"] as TargetPageEnum?
                    ?: throw IllegalArgumentException("Argument \"fromPage\" is marked as non-null but was passed a null value.")
            } else {
                targetPage = TargetPageEnum.DEFAULT
            }

            return FragmentDietDailyFastingArgs(source, targetPage)
        }
    }
}
