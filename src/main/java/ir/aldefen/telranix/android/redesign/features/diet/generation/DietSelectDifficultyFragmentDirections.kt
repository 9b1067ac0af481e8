/*
 * Builds the three outgoing navigation actions from the diet difficulty screen, and each one pairs
 * a fixed action id with the same two arguments. Callers get an action through the companion
 * factories and pass it to navigation, which reads actionId and the arguments Bundle. The three
 * action classes differ only in their actionId, so their Bundle packing must be kept identical
 * when one of them is changed.
 */
package ir.aldefen.telranix.android.redesign.features.diet.generation

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.target.util.TargetPageEnum
import java.io.Serializable

abstract class DietSelectDifficultyFragmentDirections {
    data class ActionDietSelectDifficultyFragment2ToDietSelectStartDayFragment2(
        val from: TrackingSource,
        val fromPage: TargetPageEnum
    ) : NavDirections {
        /**
         * Resource id that selects the start-day destination in the navigation graph.
         */
        override val actionId: Int = R.id.action_dietSelectDifficultyFragment2_to_dietSelectStartDayFragment2

        override val arguments: Bundle
            @CheckResult get() {
                val result = Bundle()
                // Parcelable is tested first, so a type that implements both interfaces is stored
                // as Parcelable. A type that implements neither leaves the "from" key out of the
                // Bundle entirely, with no exception.
                if (Parcelable::class.java.isAssignableFrom(TrackingSource::class.java)) {
                    result.putParcelable("from", from as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TrackingSource::class.java)) {
                    result.putSerializable("from", from as Serializable)
                }
                // The same order of checks is applied to "fromPage", independently of the outcome
                // for "from".
                if (Parcelable::class.java.isAssignableFrom(TargetPageEnum::class.java)) {
                    result.putParcelable("fromPage", fromPage as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TargetPageEnum::class.java)) {
                    result.putSerializable("fromPage", fromPage as Serializable)
                }
                return result
            }
    }

    data class ActionDietSelectDifficultyFragment2ToFragmentDietDailyFasting(
        val from: TrackingSource,
        val fromPage: TargetPageEnum
    ) : NavDirections {
        /**
         * Leads to the daily fasting destination, and its arguments are packed exactly as in the
         * start-day action.
         */
        override val actionId: Int = R.id.action_dietSelectDifficultyFragment2_to_fragmentDietDailyFasting

        override val arguments: Bundle
            @CheckResult get() {
                val result = Bundle()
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
                // No validation happens before packing, so whatever values the action was
                // constructed with reach the Bundle unchanged.
                return result
            }
    }

    data class ActionDietSelectDifficultyFragment2ToFragmentDietHourlyFasting(
        val from: TrackingSource,
        val fromPage: TargetPageEnum
    ) : NavDirections {
        /**
         * Leads to the hourly fasting destination, with the same argument keys and packing order
         * as the other two actions.
         */
        override val actionId: Int = R.id.action_dietSelectDifficultyFragment2_to_fragmentDietHourlyFasting

        override val arguments: Bundle
            @CheckResult get() {
                val result = Bundle()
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
                return result
            }
    }

    companion object {
        /**
         * The factories return the NavDirections interface, so callers depend only on actionId and
         * arguments and not on the concrete action class.
         */
        @CheckResult
        fun actionDietSelectDifficultyFragment2ToDietSelectStartDayFragment2(
            from: TrackingSource,
            fromPage: TargetPageEnum
        ): NavDirections =
                ActionDietSelectDifficultyFragment2ToDietSelectStartDayFragment2(from, fromPage)

        @CheckResult
        fun actionDietSelectDifficultyFragment2ToFragmentDietDailyFasting(
            from: TrackingSource,
            fromPage: TargetPageEnum
        ): NavDirections =
                ActionDietSelectDifficultyFragment2ToFragmentDietDailyFasting(from, fromPage)

        /**
         * Like the other two factories, it forwards both arguments unchanged and creates a new
         * action instance on each call.
         */
        @CheckResult
        fun actionDietSelectDifficultyFragment2ToFragmentDietHourlyFasting(
            from: TrackingSource,
            fromPage: TargetPageEnum
        ): NavDirections =
                ActionDietSelectDifficultyFragment2ToFragmentDietHourlyFasting(from, fromPage)
    }
}
