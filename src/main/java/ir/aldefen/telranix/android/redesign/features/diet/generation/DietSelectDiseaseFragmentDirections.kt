/*
 * Builds the navigation request that moves from the disease-selection screen into the diet-method
 * graph, carrying a tracking source and a target page. The companion factory wraps both values in
 * an action object, and the navigation library reads that object's fixed action id and argument
 * bundle; equality, hashing and text form all cover both arguments.
 */
package ir.aldefen.telranix.android.redesign.features.diet.generation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.target.util.TargetPageEnum
import java.io.Serializable

/**
 * The private constructor blocks instances, so callers reach the action only through the companion
 * factory.
 */
abstract class DietSelectDiseaseFragmentDirections private constructor() {
  companion object {
    public fun actionDietSelectDiseaseFragment2ToDietMethodGraph(
      from: TrackingSource,
      fromPage: TargetPageEnum,
    ): NavDirections =
        ActionDietSelectDiseaseFragment2ToDietMethodGraph(from, fromPage)
  }

  public class ActionDietSelectDiseaseFragment2ToDietMethodGraph(
    private val from: TrackingSource,
    private val fromPage: TargetPageEnum,
  ) : NavDirections {
    public override val actionId: Int

    init {
      actionId = R.id.action_dietSelectDiseaseFragment2_to_dietMethodGraph
    }

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable; if TrackingSource is neither, the "from" key
        // is left out of the bundle.
        if (Parcelable::class.java.isAssignableFrom(TrackingSource::class.java)) {
          result.putParcelable("from", this.from as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TrackingSource::class.java)) {
          result.putSerializable("from", this.from as Serializable)
        }
        // The same order holds for "fromPage"; a type that is neither is silently omitted.
        if (Parcelable::class.java.isAssignableFrom(TargetPageEnum::class.java)) {
          result.putParcelable("fromPage", this.fromPage as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TargetPageEnum::class.java)) {
          result.putSerializable("fromPage", this.fromPage as Serializable)
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is ActionDietSelectDiseaseFragment2ToDietMethodGraph) {
        return false
      }
      // This returns false at once when from differs; otherwise the inner value is true only when
      // fromPage differs, and that also returns false.
      if (if (from != other.from) {
            return false
          } else {
            fromPage != other.fromPage
          }
      ) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      // For example, a from hash of 2 and a fromPage hash of 3 give 31 × 2 + 3 = 65.
      var result = from.hashCode()
      result = 31 * result + (fromPage.hashCode())
      return result
    }

    public override fun toString(): String =
        "ActionDietSelectDiseaseFragment2ToDietMethodGraph(from=" + from + ", fromPage=" + fromPage +
        ")"
  }
}
