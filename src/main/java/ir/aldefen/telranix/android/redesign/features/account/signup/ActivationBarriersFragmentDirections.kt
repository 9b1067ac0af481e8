package ir.aldefen.telranix.android.redesign.features.account.signup

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.redesign.R

abstract class ActivationBarriersFragmentDirections {

    companion object {
        /**
         * Navigation action to [ProfileActivationFragment]
         * @return Corresponding navigation action to be passed on to the destination.
         */
        fun actionActivationBarriersFragmentToProfileActivationFragment(): NavDirections {
            // This action takes no arguments; the ID must match an action defined in the
            // navigation graph.
            return ActionOnlyNavDirections(R.id.action_activationBarriersFragment_to_profileActivationFragment)
        }
    }

}
