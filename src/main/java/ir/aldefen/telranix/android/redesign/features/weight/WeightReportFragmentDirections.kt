/*
 * Defines the navigation actions that leave the weight report screen. The add-weight action
 * carries a date, a last weight and a source page as Bundle arguments. The history action takes no
 * arguments. The outer class cannot be instantiated, so callers build both actions through the
 * companion functions.
 */
package ir.aldefen.telranix.android.redesign.features.weight

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.target.util.TargetPageEnum
import java.io.Serializable

class WeightReportFragmentDirections private constructor() {
  data class ActionWeightReportFragmentToAddWeightGraph(
    val selectedDate: Long,
    val lastWeightAmount: Float,
    val fromPage: TargetPageEnum
  ) : NavDirections {
    override val actionId: Int = R.id.action_weightReportFragment_to_add_weight_graph

    /**
     * A new Bundle is built on every read, under the keys "selectedDate", "lastWeightAmount" and
     * "fromPage".
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("selectedDate", this.selectedDate)
        result.putFloat("lastWeightAmount", this.lastWeightAmount)
        // fromPage is stored as Parcelable when TargetPageEnum implements it, and otherwise as
        // Serializable. If it implements neither, the "fromPage" key is left out of the Bundle.
        if (Parcelable::class.java.isAssignableFrom(TargetPageEnum::class.java)) {
          result.putParcelable("fromPage", this.fromPage as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TargetPageEnum::class.java)) {
          result.putSerializable("fromPage", this.fromPage as Serializable)
        }
        return result
      }
  }

  companion object {
    fun actionWeightReportFragmentToAddWeightGraph(
      selectedDate: Long,
      lastWeightAmount: Float,
      fromPage: TargetPageEnum
    ): NavDirections = ActionWeightReportFragmentToAddWeightGraph(selectedDate, lastWeightAmount,
        fromPage)

    fun actionWeightReportFragmentToWeightLogHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_weightReportFragment_to_weightLogHistoryFragment)
  }
}
