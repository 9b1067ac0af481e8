/*
 * Rebuilds the add-personal-new-food screen's two optional string arguments from a Bundle. Each
 * key is read separately, so a missing foodId or foodBarcode simply becomes null, and both can be
 * null together. fromBundle never throws for absent keys.
 */
package ir.aldefen.telranix.android.redesign.features.food.foodlog.personalfood

import android.os.Bundle
import androidx.navigation.NavArgs

data class AddPersonalNewFoodFragmentArgs(
    val foodId: String?,
    val foodBarcode: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddPersonalNewFoodFragmentArgs {
            bundle.setClassLoader(AddPersonalNewFoodFragmentArgs::class.java.classLoader)
            val __foodId: String?
            if (bundle.containsKey("foodId")) {
                __foodId = bundle.getString("foodId")
            } else {
                __foodId = null
            }
            val __foodBarcode: String?
            if (bundle.containsKey("foodBarcode")) {
                __foodBarcode = bundle.getString("foodBarcode")
            } else {
                __foodBarcode = null
            }
            return AddPersonalNewFoodFragmentArgs(__foodId, __foodBarcode)
        }
    }
}
