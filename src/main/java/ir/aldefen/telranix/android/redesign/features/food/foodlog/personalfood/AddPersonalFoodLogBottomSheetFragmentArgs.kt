/*
 * Rebuilds the add-personal-food-log bottom sheet's arguments from a navigation Bundle and fills
 * in a default for each key that is absent. fromBundle reads each key on its own, so a caller may
 * leave out any of them. It throws only when "from" is present with a null value or TrackingSource
 * cannot be stored in a Bundle.
 */
package ir.aldefen.telranix.android.redesign.features.food.foodlog.personalfood

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import java.io.Serializable

data class AddPersonalFoodLogBottomSheetFragmentArgs(
    val foodId: String?,
    val size: Float,
    val time: Long,
    val from: TrackingSource
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddPersonalFoodLogBottomSheetFragmentArgs {
            // Sets this class's loader on the bundle so that the TrackingSource object stored
            // under "from" can be unmarshalled.
            bundle.setClassLoader(AddPersonalFoodLogBottomSheetFragmentArgs::class.java.classLoader)
            val __foodId: String?
            if (bundle.containsKey("foodId")) {
                __foodId = bundle.getString("foodId")
            } else {
                __foodId = null
            }
            val __size: Float
            if (bundle.containsKey("size")) {
                __size = bundle.getFloat("size")
            } else {
                // Bundle.getFloat would return 0f for a missing key, so the containsKey check is
                // what makes the default -1f rather than 0. The same holds for time, which
                // defaults to -1.
                __size = -1f
            }
            val __time: Long
            if (bundle.containsKey("time")) {
                __time = bundle.getLong("time")
            } else {
                __time = -1
            }
            val __from: ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
            if (bundle.containsKey("from")) {
                // The type is checked before the stored value is read. If TrackingSource were
                // neither Parcelable nor Serializable, every bundle with a "from" key would throw
                // here.
                if (Parcelable::class.java.isAssignableFrom(TrackingSource::class.java) ||
                    Serializable::class.java.isAssignableFrom(TrackingSource::class.java)) {
                    __from = bundle.get("from") as TrackingSource?
                            ?: throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(TrackingSource::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // When there is no "from" key, the source is TrackingSource.Unknown.
                __from = ir.aldefen.telranix.android.domain.tracking.model.TrackingSource.Unknown
            }
            return AddPersonalFoodLogBottomSheetFragmentArgs(__foodId, __size, __time, __from)
        }
    }
}
