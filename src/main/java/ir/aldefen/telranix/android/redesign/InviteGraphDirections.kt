/*
 * Navigation helpers returning argument-free directions to the reward screen and the
 * reward-history screen.
 */
package ir.aldefen.telranix.android.redesign

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

abstract class InviteGraphDirections {
    companion object {
        /**
         * Each call builds a new ActionOnlyNavDirections that wraps only the action id.
         */
        fun actionGoToRewardFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_go_to_rewardFragment)

        fun actionGoToRewardHistoryFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_go_to_rewardHistoryFragment)
    }
}
