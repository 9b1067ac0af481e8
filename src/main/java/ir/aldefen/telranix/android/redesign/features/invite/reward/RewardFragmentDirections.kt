/*
 * Defines the single navigation action from the reward list to the confirmation bottom sheet. The
 * companion factory wraps the chosen id and title in NavDirections. Its bundle uses the same two
 * keys that ConfirmRewardBottomSheetFragmentArgs.fromBundle requires.
 */
package ir.aldefen.telranix.android.redesign.features.invite.reward

import android.os.Bundle
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.redesign.R

/**
 * The private constructor prevents instances, so callers use only the nested class and the
 * companion factory.
 */
abstract class RewardFragmentDirections private constructor() {
    data class ActionRewardFragmentToConfirmRewardBottomSheetFragment(
        val selectedRewardId: String,
        val selectedRewardTitle: String,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_rewardFragment_to_confirmRewardBottomSheetFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A fresh bundle is built on every read; its keys must match fromBundle's exactly,
                // or the destination throws.
                val result = Bundle()
                result.putString("selectedRewardId", this.selectedRewardId)
                result.putString("selectedRewardTitle", this.selectedRewardTitle)
                return result
            }
    }

    companion object {
        /**
         * Returns the NavDirections interface so callers depend only on the action id and
         * arguments.
         */
        fun actionRewardFragmentToConfirmRewardBottomSheetFragment(
            selectedRewardId: String,
            selectedRewardTitle: String,
        ): NavDirections =
            ActionRewardFragmentToConfirmRewardBottomSheetFragment(selectedRewardId,
                selectedRewardTitle)
    }
}
