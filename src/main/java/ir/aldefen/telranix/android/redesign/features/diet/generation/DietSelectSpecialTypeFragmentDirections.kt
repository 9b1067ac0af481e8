/*
 * Describes the one navigation action from the special-type diet screen to the hated-food screen,
 * with its action id and two arguments. The companion factory wraps the source and page in the
 * action's data class, and its arguments getter packs them into a Bundle under "from" and
 * "fromPage".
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
 * The private constructor leaves the companion factory as the only way to obtain the action.
 */
abstract class DietSelectSpecialTypeFragmentDirections private constructor() {
    data class ActionDietSelectSpecialTypeFragment2ToDietSelectHatedFoodFragment2(
        val from: TrackingSource,
        val fromPage: TargetPageEnum
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_dietSelectSpecialTypeFragment2_to_dietSelectHatedFoodFragment2

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A new Bundle is built on each read of arguments.
                val result = Bundle()
                // Parcelable is tried before Serializable, so a type that implements both is
                // stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(TrackingSource::class.java)) {
                    result.putParcelable("from", this.from as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TrackingSource::class.java)) {
                    result.putSerializable("from", this.from)
                }
                if (Parcelable::class.java.isAssignableFrom(TargetPageEnum::class.java)) {
                    result.putParcelable("fromPage", this.fromPage as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TargetPageEnum::class.java)) {
                    result.putSerializable("fromPage", this.fromPage)
                }
                return result
            }
    }

    companion object {
        fun actionDietSelectSpecialTypeFragment2ToDietSelectHatedFoodFragment2(
            from: TrackingSource,
            fromPage: TargetPageEnum
        ): NavDirections =
            ActionDietSelectSpecialTypeFragment2ToDietSelectHatedFoodFragment2(from, fromPage)
    }
}
