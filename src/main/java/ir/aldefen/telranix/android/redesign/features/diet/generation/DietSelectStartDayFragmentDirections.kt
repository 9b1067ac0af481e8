/*
 * Describes the one navigation action out of the start-day screen, to the weight chart, together
 * with its two arguments. Callers use the companion factory, which returns the action as a plain
 * NavDirections. The navigation controller then reads actionId and the arguments Bundle from it.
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
 * Serves only as a namespace. The private constructor stops it from being instantiated, and the
 * action class implements NavDirections rather than extending it.
 */
sealed class DietSelectStartDayFragmentDirections private constructor() {

    data class ActionDietSelectStartDayFragment2ToDietWeightChartFragment(
            val from: TrackingSource,
            val fromPage: TargetPageEnum
    ) : NavDirections {
        override val actionId: Int = R.id.action_dietSelectStartDayFragment2_to_dietWeightChartFragment

        /**
         * A new Bundle is built on each read, so later reads never change bundles handed out
         * earlier. For each value, Parcelable is tried before Serializable. A type that is neither
         * is left out, and the receiving side then sees the key as missing.
         */
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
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
        fun actionDietSelectStartDayFragment2ToDietWeightChartFragment(from: TrackingSource,
                fromPage: TargetPageEnum): NavDirections
                = ActionDietSelectStartDayFragment2ToDietWeightChartFragment(from, fromPage)
    }
}
