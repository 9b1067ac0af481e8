/*
 * Rebuilds the quick-add sheet's navigation arguments from a Bundle. It reads an optional tracking
 * source and an optional time, each key on its own, so an empty Bundle gives
 * TrackingSource.Unknown with time -1.
 */
package ir.aldefen.telranix.android.redesign.features.food.foodlog.quickadd

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import java.io.Serializable

data class AddQuickFoodLogBottomSheetFragmentArgs(
    val from: TrackingSource = TrackingSource.Unknown,
    val time: Long = -1
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddQuickFoodLogBottomSheetFragmentArgs {
            // The class loader is set before any value is read, so the stored TrackingSource can
            // be loaded back from the Bundle.
            bundle.setClassLoader(AddQuickFoodLogBottomSheetFragmentArgs::class.java.classLoader)
            val from: TrackingSource?
            if (bundle.containsKey("from")) {
                // Only Parcelable or Serializable types can be carried in a Bundle, so any other
                // TrackingSource type fails here before the read.
                if (!Parcelable::class.java.isAssignableFrom(TrackingSource::class.java) &&
                    !Serializable::class.java.isAssignableFrom(TrackingSource::class.java)
                ) {
                    throw UnsupportedOperationException(
                        TrackingSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                from = bundle.get("from") as TrackingSource?
                if (from == null) {
                    throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.")
                }
            } else {
                from = TrackingSource.Unknown
            }
            return AddQuickFoodLogBottomSheetFragmentArgs(
                from,
                if (bundle.containsKey("time")) bundle.getLong("time") else -1
            )
        }
    }
}
