/*
 * Describes the navigation action from the BMI-result screen to the weight-goal selection screen,
 * carrying a tracking source and a target page. The companion factory builds the action object. A
 * NavController navigating with it reads actionId to find the graph action and reads arguments as
 * the Bundle handed to the destination. equals and hashCode cover both fields, so actions built
 * from equal values compare and hash alike.
 */
package ir.aldefen.telranix.android.redesign.features.diet.generation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.target.util.TargetPageEnum
import java.io.Serializable

abstract class FragmentBmiResultDirections {
    class ActionFragmentBmiResultToDietSelectWeightGoalFragment(
        private val from: TrackingSource,
        private val fromPage: TargetPageEnum
    ) : NavDirections {
        /**
         * Resource id of the graph action; NavController.navigate rejects an id that the current
         * destination cannot resolve.
         */
        override val actionId: Int = R.id.action_fragmentBmiResult_to_dietSelectWeightGoalFragment

        override val arguments: Bundle
            get() {
                // A fresh Bundle is built on every read of arguments, so changing one returned
                // Bundle does not affect later reads.
                val result = Bundle()
                // Parcelable is tried before Serializable, so a type implementing both is stored
                // as Parcelable. If TrackingSource implements neither, "from" is simply left out
                // and no error is raised here.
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

                // Same order and omission rule for "fromPage" as for "from" above.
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
                val that = other as ActionFragmentBmiResultToDietSelectWeightGoalFragment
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
            // For field hash codes 2 and 5 this gives 31*2+5 = 67. Because the order is
            // significant, swapping the two values gives 31*5+2 = 157.
            result = 31 * result + this.fromPage.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionFragmentBmiResultToDietSelectWeightGoalFragment(from=${this.from}, fromPage=${this.fromPage})"
        }
    }

    companion object {
        fun actionFragmentBmiResultToDietSelectWeightGoalFragment(
            from: TrackingSource,
            fromPage: TargetPageEnum
        ): NavDirections {
            // Returned as NavDirections, so callers see only actionId and arguments.
            return ActionFragmentBmiResultToDietSelectWeightGoalFragment(
                from,
                fromPage
            )
        }
    }
}
