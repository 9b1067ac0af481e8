/*
 * Provides the single navigation action out of the macros screen to the dashboard, as an
 * argument-less NavDirections built from a resource id.
 */
package ir.aldefen.telranix.android.redesign.features.diet.generation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.redesign.R

class DietMacrosFragmentDirections private constructor() {
  companion object {
    fun actionDietMacrosFragmentToDashboardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dietMacrosFragment_to_dashboardFragment)
  }
}
