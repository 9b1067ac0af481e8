/*
 * Supplies the argument-free navigation action from the shop fragment to the discount bottom
 * sheet; the private constructor leaves only the companion to use.
 */
package ir.aldefen.telranix.android.redesign

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

abstract class ShopGraphDirections private constructor() {
  public companion object {
    public fun actionShopFragmentToDiscountShopBottomSheetFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_shopFragment_to_discountShopBottomSheetFragment)
  }
}
