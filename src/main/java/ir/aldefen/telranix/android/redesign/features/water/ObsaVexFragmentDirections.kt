/*
 * Builds the navigation action from the water screen to the water goal screen, carrying a
 * TrackingSource and a TargetPageEnum. Each argument goes into the bundle under "from" or
 * "fromPage". It is stored as Parcelable when its class implements Parcelable and otherwise as
 * Serializable, and it is left out if its class is neither.
 */
package ir.aldefen.telranix.android.redesign.features.water

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.target.util.TargetPageEnum
import java.io.Serializable

class ObsaVexFragmentDirections private constructor() {
    data class ActionObsaVexFragmentToWaterGoalFragment(val from: TrackingSource,
            val fromPage: TargetPageEnum) : NavDirections {
        /**
         * Resource id of the action that the navigation controller follows to reach the water goal
         * destination.
         */
        override val actionId: Int = R.id.action_obsaVexFragment_to_waterGoalFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A new Bundle is built on each read of arguments.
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
        /**
         * The only way to get the action, since the outer class's constructor is private.
         */
        fun actionObsaVexFragmentToWaterGoalFragment(from: TrackingSource,
                fromPage: TargetPageEnum): NavDirections = ActionObsaVexFragmentToWaterGoalFragment(from,
                fromPage)
    }
}
