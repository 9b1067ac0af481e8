/*
 * Builds the argument-free navigation action from the additional goals screen to the activation
 * barriers screen; the private constructor leaves the companion factory as the only entry point.
 */
package ir.aldefen.telranix.android.redesign.features.account.signup

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.redesign.R

class AdditionalGoalsFragmentDirections private constructor() {
    companion object {
        fun actionAdditionalGoalsFragmentToActivationBarriersFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_additionalGoalsFragment_to_activationBarriersFragment)
    }
}
