/*
 * Supplies the navigation action from the height step to the weight step; the private constructor
 * leaves the companion factory as the only way in.
 */
package ir.aldefen.telranix.android.redesign.features.account.signup

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.redesign.R

class HeightFragmentDirections private constructor() {
    companion object {
        fun actionHeightFragmentToWeightFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_heightFragment_to_weightFragment)
    }
}
