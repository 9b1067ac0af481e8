/*
 * Describes the navigation action from the daily-fasting screen to the start-day selection screen,
 * carrying the tracking source and target page under "from" and "fromPage", the keys
 * FragmentDietDailyFastingArgs.fromBundle reads. The companion factory creates the action. A
 * NavController given it uses actionId to locate the graph action and uses arguments as the
 * destination's Bundle. Equality and hashing cover both fields, so actions built from equal values
 * are interchangeable as keys.
 */
package ir.aldefen.telranix.android.redesign.features.diet.generation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.target.util.TargetPageEnum
import java.io.Serializable

abstract class FragmentDietDailyFastingDirections {
    class ActionFragmentDietDailyFastingToDietSelectStartDayFragment2(
        private val from: TrackingSource,
        private val fromPage: TargetPageEnum
    ) : NavDirections {
        /**
         * Graph action id; it must resolve from the current destination, or NavController.navigate
         * rejects it.
         */
        override val actionId: Int = R.id.action_fragmentDietDailyFasting_to_dietSelectStartDayFragment2

        override val arguments: Bundle
            get() {
                // A new Bundle is made each time arguments is read, so no state is shared between
                // reads.
                val result = Bundle()
                // Parcelable wins over Serializable when a type implements both. If TrackingSource
                // implements neither, "from" is omitted silently, and a receiver using
                // FragmentDietDailyFastingArgs.fromBundle would then fall back to Unknown.
                if (Parcelable::class.java.isAssignableFrom(TrackingSource::class.java)) {
                    result.putParcelable(
                        "from",
                        this.from as Parcelable
                    )
                } else if (Serializable::class.java.isAssignableFrom(
                        TrackingSource::class.java
                    )
                ) {
                    result.putSerializable(
                        "from",
                        this.from as Serializable
                    )
                }

                // The same rule applies to "fromPage": it is omitted when neither interface
                // applies, and that receiver would then use DEFAULT.
                if (Parcelable::class.java.isAssignableFrom(TargetPageEnum::class.java)) {
                    result.putParcelable(
                        "fromPage",
                        this.fromPage as Parcelable
                    )
                } else if (Serializable::class.java.isAssignableFrom(
                        TargetPageEnum::class.java
                    )
                ) {
                    result.putSerializable(
                        "fromPage",
                        this.fromPage as Serializable
                    )
                }

                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other != null && this::class == other::class) {
                val that = other as ActionFragmentDietDailyFastingToDietSelectStartDayFragment2
                if (this.from != that.from) {
                    return false
                } else {
                    return this.fromPage == that.fromPage
                }
            } else {
                return false
            }
        }

        override fun hashCode(): Int {
            var result: Int = this.from.hashCode()
            // This combines both field hashes in order: hashes 3 and 4 give 31*3+4 = 97, and
            // swapped they give 31*4+3 = 127.
            result = 31 * result + this.fromPage.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionFragmentDietDailyFastingToDietSelectStartDayFragment2(from=${this.from}, fromPage=${this.fromPage})"
        }
    }

    companion object {
        /**
         * This factory exposes only the NavDirections interface and wraps the two values unchanged
         * in the action class.
         */
        fun actionFragmentDietDailyFastingToDietSelectStartDayFragment2(
            from: TrackingSource, fromPage: TargetPageEnum
        ): NavDirections {
            return ActionFragmentDietDailyFastingToDietSelectStartDayFragment2(
                from,
                fromPage
            )
        }
    }
}
