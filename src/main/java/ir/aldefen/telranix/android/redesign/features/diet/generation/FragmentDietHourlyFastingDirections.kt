/*
 * Describes the single navigation step out of the hourly fasting screen, which leads to the
 * start-day selection destination. The step carries the same "from" and "fromPage" pair that
 * FragmentDietHourlyFastingArgs reads back. The companion factory wraps the two values in the
 * action class. That class's actionId names the target, and its arguments getter packs both values
 * into a fresh Bundle under those keys.
 */
package ir.aldefen.telranix.android.redesign.features.diet.generation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.target.util.TargetPageEnum
import java.io.Serializable

public abstract class FragmentDietHourlyFastingDirections {
  public data class ActionFragmentDietHourlyFastingToDietSelectStartDayFragment2(
    public val from: TrackingSource,
    public val fromPage: TargetPageEnum,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_fragmentDietHourlyFasting_to_dietSelectStartDayFragment2

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Parcelable is tried first, so a type that implements both interfaces is stored as
        // Parcelable. A type that implements neither leaves the key out, and the reading side then
        // falls back to its default.
        if (Parcelable::class.java.isAssignableFrom(TrackingSource::class.java)) {
          result.putParcelable("from", this.from as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TrackingSource::class.java)) {
          result.putSerializable("from", this.from as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(TargetPageEnum::class.java)) {
          result.putParcelable("fromPage", this.fromPage as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TargetPageEnum::class.java)) {
          result.putSerializable("fromPage", this.fromPage as Serializable)
        }
        return result
      }

    public override fun toString(): String = "ActionFragmentDietHourlyFastingToDietSelectStartDayFragment2(from=${from}, fromPage=${fromPage})"
  }

  public companion object {
    @JvmStatic
    public fun actionFragmentDietHourlyFastingToDietSelectStartDayFragment2(
      from: TrackingSource,
      fromPage: TargetPageEnum,
    ): NavDirections = ActionFragmentDietHourlyFastingToDietSelectStartDayFragment2(from, fromPage)
  }
}
