/*
 * Describes the navigation action from the diet weight chart screen to the diet macros screen. The
 * companion factory builds an action object holding a tracking source and a source page. The
 * navigator then reads the action's actionId and its arguments Bundle, where the values sit under
 * the keys "from" and "fromPage".
 */
package ir.aldefen.telranix.android.redesign.features.diet.generation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.target.util.TargetPageEnum
import java.io.Serializable

public abstract class DietWeightChartFragmentDirections {
  public data class ActionDietWeightChartFragmentToDietMacrosFragment(
    public val `from`: TrackingSource,
    public val fromPage: TargetPageEnum
  ) : NavDirections {
    /**
     * This is the resource id of the action that the navigator looks up in the navigation graph.
     */
    public override val actionId: Int = R.id.action_dietWeightChartFragment_to_dietMacrosFragment

    /**
     * A new Bundle is built on every read, so changing a returned Bundle does not affect this
     * object or later reads.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is written with
        // putParcelable. A type implementing neither gets no entry under its key.
        if (Parcelable::class.java.isAssignableFrom(TrackingSource::class.java)) {
          result.putParcelable("from", this.`from` as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TrackingSource::class.java)) {
          result.putSerializable("from", this.`from` as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(TargetPageEnum::class.java)) {
          result.putParcelable("fromPage", this.fromPage as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TargetPageEnum::class.java)) {
          result.putSerializable("fromPage", this.fromPage as Serializable)
        }
        return result
      }
  }

  public companion object {
    /**
     * The action is returned typed as NavDirections, so callers can pass it directly to a navigate
     * call.
     */
    public fun actionDietWeightChartFragmentToDietMacrosFragment(from: TrackingSource,
        fromPage: TargetPageEnum): NavDirections =
        ActionDietWeightChartFragmentToDietMacrosFragment(from, fromPage)
  }
}
