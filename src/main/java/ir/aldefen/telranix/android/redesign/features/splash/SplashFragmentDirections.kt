/*
 * Provides the splash screen's navigation action to the login screen as NavDirections built from a
 * navigation-graph action id.
 */
package ir.aldefen.telranix.android.redesign.features.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.redesign.R

class SplashFragmentDirections private constructor() {
    companion object {
        fun actionSplashFragmentToLoginFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_splashFragment_to_loginFragment)
        }
    }
}
