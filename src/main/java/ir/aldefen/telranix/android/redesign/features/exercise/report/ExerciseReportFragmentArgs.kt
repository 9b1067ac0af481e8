/*
 * Rebuilds the report screen's navigation arguments from a Bundle. Each key is optional and falls
 * back to its default: -1 for time and chartIndex, and TrackingSource.Unknown for from. For
 * example, a bundle holding only time=1000 gives (1000, -1, Unknown).
 */
package ir.aldefen.telranix.android.redesign.features.exercise.report

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import java.io.Serializable

data class ExerciseReportFragmentArgs(
    val time: Long = -1L,
    val chartIndex: Int = -1,
    val from: TrackingSource = TrackingSource.Unknown
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExerciseReportFragmentArgs {
            // Setting the class loader lets the bundle unpack TrackingSource values stored as
            // Parcelable or Serializable.
            bundle.classLoader = ExerciseReportFragmentArgs::class.java.classLoader
            val __time : Long
            if (bundle.containsKey("time")) {
                __time = bundle.getLong("time")
            } else {
                __time = -1L
            }
            val __chartIndex : Int
            if (bundle.containsKey("chartIndex")) {
                __chartIndex = bundle.getInt("chartIndex")
            } else {
                __chartIndex = -1
            }
            val __from : TrackingSource?
            if (bundle.containsKey("from")) {
                // TrackingSource can only be read back if it is Parcelable or Serializable.
                // Otherwise reading fails with UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(TrackingSource::class.java) ||
                        Serializable::class.java.isAssignableFrom(TrackingSource::class.java)) {
                    __from = bundle.get("from") as TrackingSource?
                } else {
                    throw UnsupportedOperationException(TrackingSource::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A "from" key that is present but holds null throws, instead of falling back to
                // Unknown.
                if (__from == null) {
                    throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.")
                }
            } else {
                __from = TrackingSource.Unknown
            }
            return ExerciseReportFragmentArgs(__time, __chartIndex, __from)
        }
    }
}
