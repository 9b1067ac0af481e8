/*
 * Builds the navigation action that leads from the diet weight-selection screen to the weight-goal
 * screen and carries five values with it. The companion factory fills in defaults and returns an
 * action object. That object's actionId names the route, and its arguments property packs the five
 * values into a Bundle under fixed string keys. Equality, hashing and toString all cover the same
 * five fields, so two actions built with equal values count as the same action.
 */
package ir.aldefen.telranix.android.redesign.features.diet.generation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.target.util.TargetPageEnum

abstract class DietSelectWeightFragmentDirections {
    companion object {
        /**
         * Every parameter has a default, so calling with no arguments gives an unknown source, the
         * default page, both dates as 0L and the popup turned off.
         */
        fun actionDietSelectWeightFragment2ToDietSelectWeightGoalFragment(
            from: TrackingSource = TrackingSource.Unknown,
            fromPage: TargetPageEnum = TargetPageEnum.DEFAULT,
            breastFeedingDate: Long = 0L,
            pregnancyDate: Long = 0L,
            showAfterRegisterPopup: Boolean = false
        ): NavDirections = ActionDietSelectWeightFragment2ToDietSelectWeightGoalFragment(
                from,
                fromPage,
                breastFeedingDate,
                pregnancyDate,
                showAfterRegisterPopup
            )

    }

    class ActionDietSelectWeightFragment2ToDietSelectWeightGoalFragment(
        private val from: TrackingSource,
        private val fromPage: TargetPageEnum,
        private val breastFeedingDate: Long,
        private val pregnancyDate: Long,
        private val showAfterRegisterPopup: Boolean
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_dietSelectWeightFragment2_to_dietSelectWeightGoalFragment

        /**
         * A new Bundle is built each time this property is read. The receiving screen must read
         * the keys "from", "fromPage", "breastFeedingDate", "pregnancyDate" and
         * "showAfterRegisterPopup" exactly as they are written here.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            // The check picks Parcelable first and Serializable second. If TrackingSource is
            // neither, no "from" entry is written to the Bundle at all.
            if (Parcelable::class.java.isAssignableFrom(TrackingSource::class.java)) {
                result.putParcelable("from", from as Parcelable)
            } else if (java.io.Serializable::class.java.isAssignableFrom(TrackingSource::class.java)) {
                result.putSerializable("from", from as java.io.Serializable)
            }
            // The same Parcelable-then-Serializable choice is made for the page enum. If the type
            // matches neither, "fromPage" is left out of the Bundle.
            if (Parcelable::class.java.isAssignableFrom(TargetPageEnum::class.java)) {
                result.putParcelable("fromPage", fromPage as Parcelable)
            } else if (java.io.Serializable::class.java.isAssignableFrom(TargetPageEnum::class.java)) {
                result.putSerializable("fromPage", fromPage as java.io.Serializable)
            }
            // The dates are stored as raw Long values, so the 0L default is written as 0 and is
            // not omitted.
            result.putLong("breastFeedingDate", this.breastFeedingDate)
            result.putLong("pregnancyDate", this.pregnancyDate)
            result.putBoolean("showAfterRegisterPopup", this.showAfterRegisterPopup)
            return result
        }

        /**
         * Combines the fields with the usual multiply-by-31 step, in the same order that equals
         * compares them. This keeps the rule that equal actions give equal hashes.
         */
        override fun hashCode(): Int {
            var result = from.hashCode()
            result = 31 * result + fromPage.hashCode()
            result = 31 * result + breastFeedingDate.hashCode()
            result = 31 * result + pregnancyDate.hashCode()
            result = 31 * result + showAfterRegisterPopup.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionDietSelectWeightFragment2ToDietSelectWeightGoalFragment(from=$from, fromPage=$fromPage, breastFeedingDate=$breastFeedingDate, pregnancyDate=$pregnancyDate, showAfterRegisterPopup=$showAfterRegisterPopup)"
        }

        /**
         * Two actions are equal only when all five fields match; the instance check comes first as
         * a shortcut.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is ActionDietSelectWeightFragment2ToDietSelectWeightGoalFragment) return false

            if (from != other.from) return false
            if (fromPage != other.fromPage) return false
            if (breastFeedingDate != other.breastFeedingDate) return false
            if (pregnancyDate != other.pregnancyDate) return false
            if (showAfterRegisterPopup != other.showAfterRegisterPopup) return false

            return true
        }
    }
}
