/*
 * Holds the navigation action from goal selection to additional goals; the action has no arguments
 * and is built through the companion function only.
 */
package ir.aldefen.telranix.android.redesign.features.account.signup

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.redesign.R

class GoalSelectionFragmentDirections private constructor() {
    companion object {
        fun actionGoalSelectionFragmentToAdditionalGoalsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_goalSelectionFragment_to_additionalGoalsFragment)
    }
}
