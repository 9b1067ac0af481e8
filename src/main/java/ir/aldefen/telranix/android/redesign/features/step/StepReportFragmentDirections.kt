/*
 * Supplies the navigation from the step report screen to the step goal screen as an argument-free
 * NavDirections built from a single action id.
 */
package ir.aldefen.telranix.android.redesign.features.step

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.redesign.R

abstract class StepReportFragmentDirections {

    companion object {

        fun actionStepReportFragment2ToStepGoalFragment2(): NavDirections =
            ActionOnlyNavDirections(R.id.action_stepReportFragment2_to_stepGoalFragment2)
    }
}
