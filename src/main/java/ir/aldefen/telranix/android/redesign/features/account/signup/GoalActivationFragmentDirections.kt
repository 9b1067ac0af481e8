/*
 * Builds navigation directions for this screen; the single factory returns an action-only
 * NavDirections carrying the goal-selection action id and no arguments.
 */
package ir.aldefen.telranix.android.redesign.features.account.signup

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.redesign.R

abstract class GoalActivationFragmentDirections private constructor() {
    companion object {
        fun actionGoalActivationFragmentToGoalSelectionFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_goalActivationFragment_to_goalSelectionFragment)
    }
}
