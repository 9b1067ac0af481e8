/*
 * Builds the two argument-less navigation actions that leave the info step, one to goal activation
 * and one to the referral bottom sheet; the class cannot be instantiated, so only the companion
 * factories are used.
 */
package ir.aldefen.telranix.android.redesign.features.account.signup

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.redesign.R

class InfoFragmentDirections private constructor() {
    companion object {
        fun actionInfoFragmentToGoalActivationFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_infoFragment_to_goalActivationFragment)
        fun actionInfoFragmentToReferralBottomSheet(): NavDirections = ActionOnlyNavDirections(R.id.action_infoFragment_to_referral_bottom_sheet)
    }
}
