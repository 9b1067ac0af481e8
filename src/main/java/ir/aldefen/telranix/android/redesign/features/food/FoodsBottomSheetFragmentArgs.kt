/*
 * Carries the foods bottom sheet's navigation arguments, which are a required meal, a timestamp
 * and a tracking source, to and from an Android Bundle. toBundle writes the keys "time", "meal"
 * and "from", and fromBundle reads them back. When a key is missing, fromBundle uses -1 for time
 * and TrackingSource.Unknown for the source. Runtime isAssignableFrom checks choose between
 * Parcelable and Serializable bundle entries.
 */
package ir.aldefen.telranix.android.redesign.features.food

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.messages.MiscHelpers
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import java.io.Serializable

data class FoodsBottomSheetFragmentArgs(
    val meal: Meal,
    val time: Long = -1,
    val from: TrackingSource = TrackingSource.Unknown
) : NavArgs {
    /**
     * Each cast below runs only after an isAssignableFrom check confirms the type, so the
     * compiler's cast warning is silenced.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // time is always written, even at its -1 default, so fromBundle reads it rather than
        // falling back.
        result.putLong("time", this.time)
        if (Parcelable::class.java.isAssignableFrom(Meal::class.java)) {
            result.putParcelable("meal", this.meal as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Meal::class.java)) {
            result.putSerializable("meal", this.meal as Serializable)
        } else {
            throw UnsupportedOperationException(Meal::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike meal, from is skipped without error when TrackingSource is neither type, and
        // fromBundle then yields TrackingSource.Unknown.
        if (Parcelable::class.java.isAssignableFrom(TrackingSource::class.java)) {
            result.putParcelable("from", this.from as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TrackingSource::class.java)) {
            result.putSerializable("from", this.from as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FoodsBottomSheetFragmentArgs {
            val __time : Long
            // Sets the bundle's class loader and checks for the "time" key
            if (MiscHelpers.hasBundleKey(bundle, "bundle", FoodsBottomSheetFragmentArgs::class.java, "time")) {
                __time = bundle.getLong("time")
            } else {
                __time = -1
            }
            var __meal : Meal? = null
            if (bundle.containsKey("meal")) {
                if (!Parcelable::class.java.isAssignableFrom(Meal::class.java) && !Serializable::class.java.isAssignableFrom(Meal::class.java)) {
                    throw UnsupportedOperationException(Meal::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // If the value under "meal" is some other type, this cast throws
                // ClassCastException.
                __meal = bundle.get("meal") as Meal?
                if (__meal == null ) {
                    throw IllegalArgumentException("Argument \"meal\" is marked as non-null but was passed a null value.")
                }
            } else {
                // meal has no default, so a bundle without it cannot produce arguments.
                throw IllegalArgumentException("Required argument \"meal\" is missing and does not have an android:defaultValue")
            }
            val __from : TrackingSource
            if (bundle.containsKey("from")) {
                if (Parcelable::class.java.isAssignableFrom(TrackingSource::class.java)
                    || Serializable::class.java.isAssignableFrom(TrackingSource::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    __from = bundle.get("from") as TrackingSource?
                        ?: throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(
                        TrackingSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing "from" key is not an error, and this matches the constructor default.
                __from = TrackingSource.Unknown
            }
            // __meal is smart-cast to non-null here because every null path above threw.
            return FoodsBottomSheetFragmentArgs(__meal, __time, __from)
        }
    }
}
