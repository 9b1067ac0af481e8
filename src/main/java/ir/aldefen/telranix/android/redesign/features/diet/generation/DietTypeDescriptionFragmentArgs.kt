/*
 * Builds this screen's navigation arguments from a Bundle. Each key is handled on its own: a
 * missing key falls back to a default value. A key that is present but holds null throws
 * IllegalArgumentException. A type that is neither Parcelable nor Serializable throws
 * UnsupportedOperationException.
 */
package ir.aldefen.telranix.android.redesign.features.diet.generation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.features.target.util.TargetPageEnum
import java.io.Serializable

data class DietTypeDescriptionFragmentArgs(
    val from: TrackingSource,
    val fromPage: TargetPageEnum
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DietTypeDescriptionFragmentArgs {
            // Sets the bundle's class loader to this class's loader before custom Parcelable or
            // Serializable values are read back.
            bundle.setClassLoader(DietTypeDescriptionFragmentArgs::class.java.classLoader)
            val from: TrackingSource
            if (bundle.containsKey("from")) {
                // Tests the declared class, not the stored value, so the outcome is the same for
                // every bundle.
                if (Parcelable::class.java.isAssignableFrom(TrackingSource::class.java) || Serializable::class.java.isAssignableFrom(TrackingSource::class.java)) {
                    // An explicit null fails here; a stored value of another type fails the cast
                    // with ClassCastException.
                    from = bundle.get("from") as TrackingSource? ?: throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(TrackingSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Absent key: the source falls back to Unknown, the same value the fragment starts
                // with.
                from = TrackingSource.Unknown
            }
            val fromPage: TargetPageEnum
            if (bundle.containsKey("fromPage")) {
                if (Parcelable::class.java.isAssignableFrom(TargetPageEnum::class.java) || Serializable::class.java.isAssignableFrom(TargetPageEnum::class.java)) {
                    fromPage = bundle.get("fromPage") as TargetPageEnum? ?: throw IllegalArgumentException("Argument \"fromPage\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(TargetPageEnum::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Absent key: the page falls back to DEFAULT.
                fromPage = TargetPageEnum.DEFAULT
            }
            return DietTypeDescriptionFragmentArgs(from, fromPage)
        }
    }
}
