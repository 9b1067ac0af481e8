/*
 * Holds the two navigation arguments for the disease screen and rebuilds them from a Bundle. A
 * missing key falls back to a default (Unknown or DEFAULT). A key present with a null value throws
 * IllegalArgumentException. If the declared type is neither Parcelable nor Serializable, it throws
 * UnsupportedOperationException.
 */
package ir.aldefen.telranix.android.redesign.features.diet.generation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.features.target.util.TargetPageEnum
import java.io.Serializable

data class DietSelectDiseaseFragmentArgs(
    val from: TrackingSource,
    val fromPage: TargetPageEnum,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DietSelectDiseaseFragmentArgs {
            // Sets the bundle's class loader so that stored Parcelable or Serializable values can
            // be resolved with this app's classes.
            bundle.classLoader = DietSelectDiseaseFragmentArgs::class.java.classLoader
            val __from: TrackingSource
            if (bundle.containsKey("from")) {
                // The check looks at the declared class, not at the stored value. A value of the
                // wrong type fails later, at the cast.
                if (Parcelable::class.java.isAssignableFrom(TrackingSource::class.java) ||
                    Serializable::class.java.isAssignableFrom(TrackingSource::class.java)
                ) {
                    // A key present with a null value throws here, even though the key exists.
                    __from = bundle.get("from") as TrackingSource?
                        ?: throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(
                        TrackingSource::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
            } else {
                // An absent key is not an error; the source becomes Unknown.
                __from = TrackingSource.Unknown
            }
            val __fromPage: TargetPageEnum
            if (bundle.containsKey("fromPage")) {
                if (Parcelable::class.java.isAssignableFrom(TargetPageEnum::class.java) ||
                    Serializable::class.java.isAssignableFrom(TargetPageEnum::class.java)
                ) {
                    __fromPage = bundle.get("fromPage") as TargetPageEnum?
                        ?: throw IllegalArgumentException("Argument \"fromPage\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(
                        TargetPageEnum::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
            } else {
                // An absent fromPage key falls back to DEFAULT, like the from argument.
                __fromPage = TargetPageEnum.DEFAULT
            }
            return DietSelectDiseaseFragmentArgs(__from, __fromPage)
        }
    }
}
