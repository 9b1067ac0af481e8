/*
 * Describes the navigation action from the add-water-log screen to the water goal screen. The
 * companion factory wraps a TrackingSource and a TargetPageEnum in an action object. That object's
 * arguments getter packs both values into a Bundle under the keys "from" and "fromPage", and pairs
 * it with the action id that the navigation graph resolves.
 */
package ir.aldefen.telranix.android.redesign.features.water.waterlog

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.target.util.TargetPageEnum
import java.io.Serializable

@Suppress("UNCHECKED_CAST")
abstract class NewAddWaterLogFragmentDirections {
    data class ActionNewAddWaterLogFragmentToWaterGoalFragment(
        private val from: TrackingSource,
        private val fromPage: TargetPageEnum
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_newAddWaterLogFragment_to_waterGoalFragment
        /**
         * Each read builds a new Bundle. Each value is stored as Parcelable if its class
         * implements Parcelable, otherwise as Serializable, and is left out when its class
         * implements neither.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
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
        @Suppress("UNCHECKED_CAST")
        fun actionNewAddWaterLogFragmentToWaterGoalFragment(
            from: TrackingSource,
            fromPage: TargetPageEnum
        ): NavDirections = ActionNewAddWaterLogFragmentToWaterGoalFragment(from, fromPage)
    }
}
