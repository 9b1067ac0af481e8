/*
 * Builds the navigation action from the weight-goal screen to the activity-level screen. The
 * companion factory wraps its three parameters in an action object. That object's arguments getter
 * packs them into a Bundle under "from", "fromPage" and "showAfterRegisterPopup", the same key
 * strings that fromBundle reads.
 */
package ir.aldefen.telranix.android.redesign.features.diet.generation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.target.util.TargetPageEnum
import java.io.Serializable

abstract class DietSelectWeightGoalFragmentDirections {
    companion object {
        fun actionDietSelectWeightGoalFragmentToDietSelectActivityLevelFragment2(
            from: TrackingSource = TrackingSource.Unknown,
            fromPage: TargetPageEnum = TargetPageEnum.DEFAULT,
            showAfterRegisterPopup: Boolean = false,
        ): NavDirections = ActionDietSelectWeightGoalFragmentToDietSelectActivityLevelFragment2(
            from, fromPage, showAfterRegisterPopup
        )
    }

    data class ActionDietSelectWeightGoalFragmentToDietSelectActivityLevelFragment2(
        private val from: TrackingSource,
        private val fromPage: TargetPageEnum,
        private val showAfterRegisterPopup: Boolean,
    ) : NavDirections {
        override val actionId: Int = R.id.action_dietSelectWeightGoalFragment_to_dietSelectActivityLevelFragment2
        /**
         * A new Bundle is built on each access, so changing one returned Bundle does not affect
         * later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tested first, so a type implementing both interfaces is stored as
                // Parcelable. If it implements neither, the key is left out and the reader falls
                // back to its default.
                if (Parcelable::class.java.isAssignableFrom(TrackingSource::class.java)) {
                    result.putParcelable("from", from as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TrackingSource::class.java)) {
                    result.putSerializable("from", from as Serializable)
                }
                if (Parcelable::class.java.isAssignableFrom(TargetPageEnum::class.java)) {
                    result.putParcelable("fromPage", fromPage as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TargetPageEnum::class.java)) {
                    result.putSerializable("fromPage", fromPage as Serializable)
                }
                // The flag is always written, even when false. fromBundle above reads only "from"
                // and "fromPage".
                result.putBoolean("showAfterRegisterPopup", showAfterRegisterPopup)
                return result
            }
    }
}
