/*
 * Gives the shop screen a typed, argument-free navigation action to the auto-renewal screen. The
 * private constructor leaves the companion factory as the only entry point.
 */
package ir.aldefen.telranix.android.redesign.features.shop

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.redesign.R

class ShopFragmentDirections private constructor() {
    companion object {
        fun actionShopFragmentToShopAutoRenewalFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_shopFragment_to_shopAutoRenewalFragment)
        }
    }
}
