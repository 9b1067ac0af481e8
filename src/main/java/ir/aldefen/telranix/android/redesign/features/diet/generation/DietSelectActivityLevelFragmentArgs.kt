/*
 * Rebuilds the activity-level screen's navigation arguments from a Bundle. fromBundle handles each
 * key in turn. If a key is present, object values are type-checked, cast and rejected when null.
 * If it is absent, a default is used: TrackingSource.Unknown, TargetPageEnum.DEFAULT or false. The
 * three results are then passed to the data class constructor in declaration order.
 */
package ir.aldefen.telranix.android.redesign.features.diet.generation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.features.target.util.TargetPageEnum
import java.io.Serializable

data class DietSelectActivityLevelFragmentArgs(
  val from: TrackingSource,
  val fromPage: TargetPageEnum,
  val showAfterRegisterPopup: Boolean
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DietSelectActivityLevelFragmentArgs {
      // Required so the bundle can unmarshal the Parcelable or Serializable argument classes.
      bundle.setClassLoader(DietSelectActivityLevelFragmentArgs::class.java.classLoader)
      val __from : TrackingSource?
      if (bundle.containsKey("from")) {
        if (Parcelable::class.java.isAssignableFrom(TrackingSource::class.java) ||
            Serializable::class.java.isAssignableFrom(TrackingSource::class.java)) {
          __from = bundle.get("from") as TrackingSource?
        } else {
          throw UnsupportedOperationException(TrackingSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A stored null is an error, even though a missing key is not.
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
          // A value of another type stored under fromPage throws a ClassCastException at this
          // cast.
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
      // A primitive flag needs no type or null check, because getBoolean reads the stored value
      // directly.
      val __showAfterRegisterPopup : Boolean
      if (bundle.containsKey("showAfterRegisterPopup")) {
        __showAfterRegisterPopup = bundle.getBoolean("showAfterRegisterPopup")
      } else {
        // An absent key means the popup stays hidden, so an empty bundle yields (Unknown, DEFAULT,
        // false).
        __showAfterRegisterPopup = false
      }
      return DietSelectActivityLevelFragmentArgs(__from, __fromPage, __showAfterRegisterPopup)
    }
  }
}
