/*
 * Holds the optional food name passed to the suggestion sheet and rebuilds it from a navigation
 * Bundle. A missing key and an explicit null both produce a null foodName.
 */
package ir.aldefen.telranix.android.redesign.features.food.suggestion

import android.os.Bundle
import androidx.navigation.NavArgs

@Suppress("unused")
data class SuggestNewFoodBottomSheetFragmentArgs(
  val foodName: String? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SuggestNewFoodBottomSheetFragmentArgs {
      // Sets the class loader before any values are read from the Bundle.
      bundle.classLoader = SuggestNewFoodBottomSheetFragmentArgs::class.java.classLoader
      val __foodName : String?
      if (bundle.containsKey("foodName")) {
        __foodName = bundle.getString("foodName")
      } else {
        __foodName = null
      }
      return SuggestNewFoodBottomSheetFragmentArgs(__foodName)
    }
  }
}
