/*
 * Builds the navigation action from the activity-level screen to the special-type screen, carrying
 * from and fromPage. The companion factory wraps both values in a data class. That class's
 * arguments getter writes them into a fresh Bundle each time it is read.
 */
package ir.aldefen.telranix.android.redesign.features.diet.generation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.target.util.TargetPageEnum
import java.io.Serializable

class DietSelectActivityLevelFragmentDirections private constructor() {
  data class ActionDietSelectActivityLevelFragment2ToDietSelectSpecialTypeFragment2(
    val from: TrackingSource,
    val fromPage: TargetPageEnum
  ) : NavDirections {
    /**
     * Resolves to the navigation-graph action id that the NavController follows.
     */
    override val actionId: Int get() =
        R.id.action_dietSelectActivityLevelFragment2_to_dietSelectSpecialTypeFragment2

    override val arguments: Bundle get() {
      val result = Bundle()
      // Parcelable is tried before Serializable, and a type implementing neither leaves its key
      // out of the bundle entirely.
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
  }

  companion object {
    /**
     * Returns a data class, so two directions with equal arguments compare equal.
     */
    fun actionDietSelectActivityLevelFragment2ToDietSelectSpecialTypeFragment2(
      from: TrackingSource,
      fromPage: TargetPageEnum
    ): NavDirections =
        ActionDietSelectActivityLevelFragment2ToDietSelectSpecialTypeFragment2(from, fromPage)
  }
}
