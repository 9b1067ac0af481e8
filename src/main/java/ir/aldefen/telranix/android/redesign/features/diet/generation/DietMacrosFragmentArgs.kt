/*
 * Rebuilds the navigation arguments of a macros screen from a Bundle. fromBundle reads the two
 * keys and checks each value's type and nullness. It substitutes TrackingSource.Unknown and
 * TargetPageEnum.DEFAULT for any key the bundle lacks, then packs both values into this immutable
 * data class.
 */
package ir.aldefen.telranix.android.redesign.features.diet.generation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.features.target.util.TargetPageEnum
import java.io.Serializable

data class DietMacrosFragmentArgs(
  val from: TrackingSource,
  val fromPage: TargetPageEnum
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DietMacrosFragmentArgs {
      // Set before reading so that Parcelable or Serializable values are unmarshalled with this
      // app's class loader.
      bundle.setClassLoader(DietMacrosFragmentArgs::class.java.classLoader)
      val __from : TrackingSource?
      if (bundle.containsKey("from")) {
        // Only Parcelable or Serializable types can be stored in a Bundle, so any other type fails
        // fast here.
        if (Parcelable::class.java.isAssignableFrom(TrackingSource::class.java) ||
            Serializable::class.java.isAssignableFrom(TrackingSource::class.java)) {
          __from = bundle.get("from") as TrackingSource?
        } else {
          throw UnsupportedOperationException(TrackingSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, unlike an absent key, which gets the
        // default.
        if (__from == null) {
          throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.")
        }
      } else {
        __from = TrackingSource.Unknown
      }
      val __fromPage : TargetPageEnum?
      if (bundle.containsKey("fromPage")) {
        if (Parcelable::class.java.isAssignableFrom(TargetPageEnum::class.java) ||
            Serializable::class.java.isAssignableFrom(TargetPageEnum::class.java)) {
          // A value of another type stored under this key fails the cast with a
          // ClassCastException.
          __fromPage = bundle.get("fromPage") as TargetPageEnum?
        } else {
          throw UnsupportedOperationException(TargetPageEnum::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__fromPage == null) {
          throw IllegalArgumentException("Argument \"fromPage\" is marked as non-null but was passed a null value.")
        }
      } else {
        __fromPage = TargetPageEnum.DEFAULT
      }
      return DietMacrosFragmentArgs(__from, __fromPage)
    }
  }
}
