/*
 * Lists the navigation actions out of the diet-method screen. One action goes to a sample screen
 * and carries no arguments. The other goes to a type-description screen and packs from and
 * fromPage into a Bundle. Both are returned as NavDirections from the companion factories.
 */
package ir.aldefen.telranix.android.redesign.features.diet.generation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.target.util.TargetPageEnum
import java.io.Serializable

abstract class DietSelectMethodFragmentDirections private constructor() {
  data class ActionDietSelectMethodFragmentToDietTypeDescriptionFragment(
    public val from: TrackingSource,
    public val fromPage: TargetPageEnum
  ) : NavDirections {
    /**
     * This id selects which destination the navigation graph moves to. The arguments below travel
     * with it.
     */
    public override val actionId: Int = R.id.action_dietSelectMethodFragment_to_dietTypeDescriptionFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A new Bundle is built on each read, so every navigation call gets its own copy of the
        // values.
        val result = Bundle()
        // Parcelable wins over Serializable when a type implements both. A type implementing
        // neither is simply not written to the Bundle.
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

  public companion object {
    /**
     * ActionOnlyNavDirections carries just the action id, so the sample screen receives no from or
     * fromPage.
     */
    public fun actionDietSelectMethodFragmentToDietMethodSampleFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dietSelectMethodFragment_to_dietMethodSampleFragment)

    /**
     * Unlike the sample action, this one needs both values. They are stored unchanged and
     * serialized only when arguments is read.
     */
    public fun actionDietSelectMethodFragmentToDietTypeDescriptionFragment(
      from: TrackingSource,
      fromPage: TargetPageEnum
    ): NavDirections = ActionDietSelectMethodFragmentToDietTypeDescriptionFragment(from, fromPage)
  }
}
