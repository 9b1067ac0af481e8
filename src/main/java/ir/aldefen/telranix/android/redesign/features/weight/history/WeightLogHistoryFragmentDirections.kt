/*
 * Builds the navigation action from the history screen to the add-weight graph screen. It packs
 * the date, weight and origin page into a Bundle under fixed keys. The outer class cannot be
 * instantiated, and the companion factory is the only way to create the private action class.
 */
package ir.aldefen.telranix.android.redesign.features.weight.history

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.target.util.TargetPageEnum
import java.io.Serializable

class WeightLogHistoryFragmentDirections private constructor() {
  private data class ActionWeightLogHistoryFragmentToAddWeightGraph(
    public val selectedDate: Long,
    public val lastWeightAmount: Float,
    public val fromPage: TargetPageEnum
  ) : NavDirections {
    /**
     * Must match the action id in the navigation graph, or navigation to this destination fails.
     */
    public override val actionId: Int = R.id.action_weightLogHistoryFragment_to_add_weight_graph

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("selectedDate", this.selectedDate)
        result.putFloat("lastWeightAmount", this.lastWeightAmount)
        // Stores the enum as Parcelable if it implements that interface, otherwise as
        // Serializable. Kotlin enums extend java.lang.Enum, which is Serializable, so the second
        // branch always applies when the first does not.
        if (Parcelable::class.java.isAssignableFrom(TargetPageEnum::class.java)) {
          result.putParcelable("fromPage", this.fromPage as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TargetPageEnum::class.java)) {
          result.putSerializable("fromPage", this.fromPage as Serializable)
        }
        return result
      }
  }

  public companion object {
    public fun actionWeightLogHistoryFragmentToAddWeightGraph(
      selectedDate: Long,
      lastWeightAmount: Float,
      fromPage: TargetPageEnum
    ): NavDirections =
        ActionWeightLogHistoryFragmentToAddWeightGraph(selectedDate, lastWeightAmount, fromPage)
  }
}
