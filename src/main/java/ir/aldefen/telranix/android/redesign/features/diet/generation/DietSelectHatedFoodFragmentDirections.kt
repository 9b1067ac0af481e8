/*
 * Describes the single navigation action from the hated-food screen to the disease-selection
 * screen. The action carries from and fromPage. Callers get the action from the companion factory
 * as a NavDirections. The navigation framework then reads actionId and arguments from it.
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
 * The private constructor means this class is never instantiated. It only groups the nested action
 * class and its companion factory.
 */
abstract class DietSelectHatedFoodFragmentDirections private constructor() {
  data class ActionDietSelectHatedFoodFragment2ToDietSelectDiseaseFragment2(
    public val from: TrackingSource,
    public val fromPage: TargetPageEnum
  ) : NavDirections {
    public override val actionId: Int = R.id.action_dietSelectHatedFoodFragment2_to_dietSelectDiseaseFragment2

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read of arguments.
        val result = Bundle()
        // Parcelable is tried before Serializable, so a type that implements both is stored with
        // putParcelable. A type that implements neither is left out of the Bundle without any
        // error.
        if (Parcelable::class.java.isAssignableFrom(TrackingSource::class.java)) {
          result.putParcelable("from", this.from as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TrackingSource::class.java)) {
          result.putSerializable("from", this.from as Serializable)
        }
        // The keys "from" and "fromPage" must match the names the receiving screen's argument
        // parser looks up.
        if (Parcelable::class.java.isAssignableFrom(TargetPageEnum::class.java)) {
          result.putParcelable("fromPage", this.fromPage as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TargetPageEnum::class.java)) {
          result.putSerializable("fromPage", this.fromPage as Serializable)
        }
        return result
      }
  }

  public companion object {
    public fun actionDietSelectHatedFoodFragment2ToDietSelectDiseaseFragment2(
      from: TrackingSource,
      fromPage: TargetPageEnum
    ): NavDirections =
        ActionDietSelectHatedFoodFragment2ToDietSelectDiseaseFragment2(from, fromPage)
  }
}
