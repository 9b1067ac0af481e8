/*
 * Provides the navigation action from the birthday screen to the height screen, which carries no
 * arguments.
 */
package ir.aldefen.telranix.android.redesign.features.account.signup

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.redesign.R

class BirthdayFragmentDirections private constructor() {
  companion object {
    fun actionBirthdayFragmentToHeightFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_birthdayFragment_to_heightFragment)
  }
}
