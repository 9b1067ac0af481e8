/*
 * Holds navigation directions from the weight screen. Each data class pairs a destination action
 * id with its arguments. Its arguments getter packs those arguments into a Bundle under fixed keys
 * that the destination reads. The companion factories build the NavDirections objects that callers
 * pass to a NavController.
 */
package ir.aldefen.telranix.android.redesign.features.account.signup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.account.loadData.util.LoadDataEnum
import ir.aldefen.telranix.android.redesign.features.target.util.TargetPageEnum
import java.io.Serializable

abstract class WeightFragmentDirections {
  data class ActionWeightFragmentToDietGraph(
    private val from: TrackingSource,
    private val fromPage: TargetPageEnum,
    private val showAfterRegisterPopup: Boolean,
  ) : NavDirections {
    /**
     * As data classes, two directions with equal arguments compare equal.
     */
    override val actionId: Int = R.id.action_weightFragment_to_diet_graph

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is tried before Serializable; a type that implements neither is left out of
        // the bundle entirely, with no error.
        if(Parcelable::class.java.isAssignableFrom(TrackingSource::class.java)) {
          result.putParcelable("from", this.from as Parcelable)
        } else if(Serializable::class.java.isAssignableFrom(TrackingSource::class.java)) {
          result.putSerializable("from", this.from as Serializable)
        }
        if(Parcelable::class.java.isAssignableFrom(TargetPageEnum::class.java)) {
          result.putParcelable("fromPage", this.fromPage as Parcelable)
        } else if(Serializable::class.java.isAssignableFrom(TargetPageEnum::class.java)) {
          result.putSerializable("fromPage", this.fromPage as Serializable)
        }
        // The key strings must match the argument names the destination reads, or the values are
        // not found there.
        result.putBoolean("showAfterRegisterPopup", this.showAfterRegisterPopup)
        return result
      }
  }

  data class ActionWeightFragmentToLoadDataFragment(
    private val showGlp1: Boolean,
    private val from: LoadDataEnum,
    private val userName: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_weightFragment_to_loadDataFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putBoolean("showGlp1", this.showGlp1)
        if(Parcelable::class.java.isAssignableFrom(LoadDataEnum::class.java)) {
          result.putParcelable("from", this.from as Parcelable)
        } else if(Serializable::class.java.isAssignableFrom(LoadDataEnum::class.java)) {
          result.putSerializable("from", this.from as Serializable)
        }
        result.putString("userName", this.userName)
        return result
      }
  }

  companion object {
    public
        fun actionWeightFragmentToDietGraph(from: TrackingSource, fromPage: TargetPageEnum,
        showAfterRegisterPopup: Boolean): NavDirections = ActionWeightFragmentToDietGraph(from,
        fromPage, showAfterRegisterPopup)

    public
        /**
         * Calling with no arguments gives a bundle with showGlp1 true, from FROM_LOGIN and
         * userName "-".
         */
        fun actionWeightFragmentToLoadDataFragment(showGlp1: Boolean = true, from: LoadDataEnum =
        LoadDataEnum.FROM_LOGIN, userName: String = "-"): NavDirections =
        ActionWeightFragmentToLoadDataFragment(showGlp1, from, userName)
  }
}
