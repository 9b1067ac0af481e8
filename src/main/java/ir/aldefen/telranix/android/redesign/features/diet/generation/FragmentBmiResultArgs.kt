/*
 * Rebuilds the BMI-result screen's arguments from a navigation Bundle: a tracking source under
 * "from", a target page under "fromPage" and a boolean under "showAfterRegisterPopup". A missing
 * key falls back to a default (TrackingSource.Unknown, TargetPageEnum.DEFAULT or false). A present
 * object key holding null is rejected with IllegalArgumentException.
 */
package ir.aldefen.telranix.android.redesign.features.diet.generation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.messages.MiscHelpers
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.features.target.util.TargetPageEnum
import java.io.Serializable

data class FragmentBmiResultArgs(
    val from: TrackingSource,
    val fromPage: TargetPageEnum,
    val showAfterRegisterPopup: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FragmentBmiResultArgs {
            val source: TrackingSource
            // Whether "from" is present is decided by MiscHelpers.hasBundleKey, with this class
            // passed in, while the other two keys use Bundle.containsKey. The type check and read
            // below run only when that call returns true.
            if (MiscHelpers.hasBundleKey(bundle, "bundle", FragmentBmiResultArgs::class.java, "from")) {
                // Throws UnsupportedOperationException when TrackingSource is neither Parcelable
                // nor Serializable, the only two forms the Directions classes write into a Bundle.
                if (!Parcelable::class.java.isAssignableFrom(TrackingSource::class.java) && !Serializable::class.java.isAssignableFrom(
                        TrackingSource::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        TrackingSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // A stored null reaches the elvis branch and throws IllegalArgumentException. A
                // stored value of another type makes the cast throw ClassCastException.
                source = bundle["from"] as TrackingSource?
                    ?: throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.")
            } else {
                source = TrackingSource.Unknown
            }

            val targetPage: TargetPageEnum
            if (bundle.containsKey("fromPage")) {
                if (!Parcelable::class.java.isAssignableFrom(TargetPageEnum::class.java) && !Serializable::class.java.isAssignableFrom(
                        TargetPageEnum::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        TargetPageEnum::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // Same rules as "from": null throws IllegalArgumentException, and a wrong type
                // fails the cast.
                targetPage = bundle["fromPage"] as TargetPageEnum?
                    ?: throw IllegalArgumentException("Argument \"fromPage\" is marked as non-null but was passed a null value.")
            } else {
                targetPage = TargetPageEnum.DEFAULT
            }

            val showAfterRegisterPopup: Boolean
            if (bundle.containsKey("showAfterRegisterPopup")) {
                // getBoolean is reached only for a present key, so an absent flag gives false
                // through the else branch rather than through getBoolean's own default.
                showAfterRegisterPopup = bundle.getBoolean("showAfterRegisterPopup")
            } else {
                showAfterRegisterPopup = false
            }

            return FragmentBmiResultArgs(source, targetPage, showAfterRegisterPopup)
        }
    }
}
