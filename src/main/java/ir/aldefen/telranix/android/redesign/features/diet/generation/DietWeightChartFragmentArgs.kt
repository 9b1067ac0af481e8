/*
 * Rebuilds the diet weight chart screen's navigation arguments from a Bundle. fromBundle reads the
 * "from" key and then the "fromPage" key. A key that is absent falls back to a default, while a
 * key that is present but holds null is rejected with an exception.
 */
package ir.aldefen.telranix.android.redesign.features.diet.generation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.features.target.util.TargetPageEnum
import java.io.Serializable

public data class DietWeightChartFragmentArgs(
  public val `from`: TrackingSource,
  public val fromPage: TargetPageEnum
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DietWeightChartFragmentArgs {
      // The class loader is set before any read so that Parcelable or Serializable values stored
      // in the Bundle can be resolved against the app's own classes.
      bundle.setClassLoader(DietWeightChartFragmentArgs::class.java.classLoader)
      val __from : TrackingSource?
      if (bundle.containsKey("from")) {
        // The type check runs before the value is read. If TrackingSource were neither Parcelable
        // nor Serializable, any present "from" key would throw here instead of being cast.
        if (Parcelable::class.java.isAssignableFrom(TrackingSource::class.java) ||
            Serializable::class.java.isAssignableFrom(TrackingSource::class.java)) {
          __from = bundle.get("from") as TrackingSource?
        } else {
          throw UnsupportedOperationException(TrackingSource::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but maps to null counts as an error. This differs from a missing
        // key, which takes the default in the else branch.
        if (__from == null) {
          throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing "from" key yields Unknown. For example, an empty Bundle produces the arguments
        // (Unknown, DEFAULT).
        __from = TrackingSource.Unknown
      }
      val __fromPage : TargetPageEnum?
      if (bundle.containsKey("fromPage")) {
        if (Parcelable::class.java.isAssignableFrom(TargetPageEnum::class.java) ||
            Serializable::class.java.isAssignableFrom(TargetPageEnum::class.java)) {
          __fromPage = bundle.get("fromPage") as TargetPageEnum?
        } else {
          throw UnsupportedOperationException(TargetPageEnum::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__fromPage == null) {
          throw IllegalArgumentException("Argument \"fromPage\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing "fromPage" key falls back to DEFAULT, independently of whether "from" was
        // present.
        __fromPage = TargetPageEnum.DEFAULT
      }
      return DietWeightChartFragmentArgs(__from, __fromPage)
    }
  }
}
