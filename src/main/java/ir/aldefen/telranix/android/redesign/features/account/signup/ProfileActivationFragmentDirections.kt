/*
 * Supplies the argument-free navigation action from the profile activation screen to the gender
 * screen. The private constructor leaves the companion function as the only entry point.
 */
package ir.aldefen.telranix.android.redesign.features.account.signup

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.redesign.R

class ProfileActivationFragmentDirections private constructor() {
    companion object {
        fun actionProfileActivationFragmentToGenderFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_profileActivationFragment_to_genderFragment)
    }
}
