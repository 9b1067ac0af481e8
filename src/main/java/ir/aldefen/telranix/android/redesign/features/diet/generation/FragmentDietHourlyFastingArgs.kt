/*
 * Rebuilds the two navigation arguments of the hourly fasting screen from a Bundle, falling back
 * to a default for any key that is absent. fromBundle reads "from" first and then "fromPage". For
 * each key it checks that the declared type can be carried in a Bundle and rejects a stored null,
 * then hands both values to the constructor. equals, hashCode and toString compare and print
 * instances by these two values alone.
 */
package ir.aldefen.telranix.android.redesign.features.diet.generation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.features.target.util.TargetPageEnum
import java.io.Serializable

class FragmentDietHourlyFastingArgs(
  public val from: TrackingSource,
  public val fromPage: TargetPageEnum,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FragmentDietHourlyFastingArgs {
      // The class loader is set before any read so that Parcelable values in the Bundle can be
      // unmarshalled into this app's classes.
      bundle.setClassLoader(FragmentDietHourlyFastingArgs::class.java.classLoader)
      val __from : TrackingSource?
      if (bundle.containsKey("from")) {
        // The check looks at the declared class, not the stored value, so for a given argument
        // type it either always passes or always throws.
        if (Parcelable::class.java.isAssignableFrom(TrackingSource::class.java) ||
            Serializable::class.java.isAssignableFrom(TrackingSource::class.java)) {
          // If the key holds a value of some other type, this cast throws ClassCastException.
          __from = bundle.get("from") as TrackingSource?
        } else {
          throw UnsupportedOperationException(TrackingSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected; only a missing key gets the default in
        // the else branch.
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
      return FragmentDietHourlyFastingArgs(__from, __fromPage)
    }
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as FragmentDietHourlyFastingArgs

    if (from != other.from) return false
    if (fromPage != other.fromPage) return false

    return true
  }

  public override fun hashCode(): Int {
    // Mixes the two hashes with a multiplier of 31, in the same order that equals compares them.
    // Example: hashes 2 and 5 give 31 * 2 + 5 = 67. Int overflow wraps silently.
    var result = from.hashCode()
    result = 31 * result + fromPage.hashCode()
    return result
  }

  public override fun toString(): String {
    return "FragmentDietHourlyFastingArgs(from=${from}, fromPage=${fromPage})"
  }
}
