/*
 * Rebuilds the step-goal screen's navigation arguments from a Bundle, using TrackingSource.Unknown
 * and TargetPageEnum.DEFAULT when a key is absent. fromBundle reads each key on its own. A key
 * that is present must hold a non-null value of the expected type, and an explicit null throws
 * IllegalArgumentException instead of falling back to the default.
 */
package ir.aldefen.telranix.android.redesign.features.step.goalstep

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.messages.MiscHelpers
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.features.target.util.TargetPageEnum
import java.io.Serializable

public data class StepGoalFragmentArgs(
  public val from: TrackingSource,
  public val fromPage: TargetPageEnum,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): StepGoalFragmentArgs {
      val __from : TrackingSource?
      if (MiscHelpers.hasBundleKey(bundle, "bundle", StepGoalFragmentArgs::class.java, "from")) {
        // The check is made on the declared class, not on the stored value. If neither interface
        // is assignable, the read stops with UnsupportedOperationException before the value is
        // fetched.
        if (Parcelable::class.java.isAssignableFrom(TrackingSource::class.java) ||
            Serializable::class.java.isAssignableFrom(TrackingSource::class.java)) {
          // The nullable cast lets a stored null reach the explicit check below. A value of
          // another type fails here with ClassCastException.
          __from = bundle.get("from") as TrackingSource?
        } else {
          throw UnsupportedOperationException(TrackingSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__from == null) {
          throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.")
        }
      } else {
        // Only a missing "from" entry reaches this default, and a stored null is rejected above.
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
      return StepGoalFragmentArgs(__from, __fromPage)
    }
  }
}
