/*
 * Rebuilds the add-food-log sheet's arguments from a navigation Bundle, taking each key only when
 * it is present and otherwise using a fixed default. fromBundle is the only entry point. It sets
 * the bundle's class loader, reads the seven keys one at a time, and passes them to the
 * constructor in declaration order. foodId may be absent or null. The two object-typed fields,
 * from and foodLogSource, reject an explicit null but fall back to a default when their key is
 * missing.
 */
package ir.aldefen.telranix.android.redesign.features.food.foodlog.newfood

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ir.aldefen.telranix.android.domain.food.FoodLogSource
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import java.io.Serializable

data class AddFoodLogBottomSheetFragmentArgs(
    val foodId: String?,
    val size: Float,
    val time: Long,
    val from: TrackingSource,
    val fromAiResult: Boolean,
    val fromAiText: Boolean,
    val foodLogSource: FoodLogSource
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddFoodLogBottomSheetFragmentArgs {
            // The class loader must be set before any read so the bundle can resolve this app's
            // classes when it unparcels TrackingSource or FoodLogSource values.
            bundle.setClassLoader(AddFoodLogBottomSheetFragmentArgs::class.java.classLoader)
            val __foodId : String?
            if (bundle.containsKey("foodId")) {
                __foodId = bundle.getString("foodId")
            } else {
                __foodId = null
            }
            val __size : Float
            if (bundle.containsKey("size")) {
                __size = bundle.getFloat("size")
            } else {
                // A missing size becomes -1f rather than 0, so a reader can tell an absent size
                // from an explicit zero.
                __size = -1f
            }
            val __time : Long
            if (bundle.containsKey("time")) {
                __time = bundle.getLong("time")
            } else {
                // A missing time likewise becomes -1L, not 0.
                __time = -1L
            }
            val __from : TrackingSource?
            if (bundle.containsKey("from")) {
                // This check runs on the class at runtime. If TrackingSource were neither
                // Parcelable nor Serializable, an existing "from" key would throw
                // UnsupportedOperationException instead of being read.
                if (Parcelable::class.java.isAssignableFrom(TrackingSource::class.java) ||
                        Serializable::class.java.isAssignableFrom(TrackingSource::class.java)) {
                    __from = bundle.get("from") as TrackingSource?
                } else {
                    throw UnsupportedOperationException(TrackingSource::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is an error. For example, a bundle with
                // "from" set to null throws IllegalArgumentException, while a bundle with no
                // "from" key gets TrackingSource.Unknown.
                if (__from == null) {
                    throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.")
                }
            } else {
                __from = TrackingSource.Unknown
            }
            val __fromAiResult : Boolean
            if (bundle.containsKey("fromAiResult")) {
                __fromAiResult = bundle.getBoolean("fromAiResult")
            } else {
                __fromAiResult = false
            }
            val __fromAiText : Boolean
            if (bundle.containsKey("fromAiText")) {
                __fromAiText = bundle.getBoolean("fromAiText")
            } else {
                __fromAiText = false
            }
            val __foodLogSource : FoodLogSource?
            if (bundle.containsKey("foodLogSource")) {
                if (Parcelable::class.java.isAssignableFrom(FoodLogSource::class.java) ||
                        Serializable::class.java.isAssignableFrom(FoodLogSource::class.java)) {
                    __foodLogSource = bundle.get("foodLogSource") as FoodLogSource?
                } else {
                    throw UnsupportedOperationException(FoodLogSource::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The same rule applies as for "from": an explicit null throws, and an absent key
                // falls back to SEARCH below.
                if (__foodLogSource == null) {
                    throw IllegalArgumentException("Argument \"foodLogSource\" is marked as non-null but was passed a null value.")
                }
            } else {
                __foodLogSource = FoodLogSource.SEARCH
            }
            // The argument order must match the constructor's parameter order, because the
            // adjacent Boolean and nullable fields would not catch a swap at compile time.
            return AddFoodLogBottomSheetFragmentArgs(__foodId, __size, __time, __from, __fromAiResult, __fromAiText, __foodLogSource)
        }
    }
}
