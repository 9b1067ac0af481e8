/*
 * Holds the arguments of the food unit suggestion sheet and rebuilds them from a Bundle. foodName
 * and foodId are required non-null strings, read with the same missing and null checks as the fact
 * suggestion arguments, while foodUnitList is optional.
 */
package ir.aldefen.telranix.android.redesign.features.food.suggestion

import android.os.Bundle
import androidx.navigation.NavArgs
import ir.aldefen.telranix.android.domain.food.foodUnit.model.FoodUnit

data class FoodUnitSuggestionBottomSheetFragmentArgs(
    val foodName: String,
    val foodId: String,
    val foodUnitList: Array<FoodUnit>?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FoodUnitSuggestionBottomSheetFragmentArgs {
            // Set before reading so the parcelable FoodUnit entries can be resolved by this
            // class's class loader.
            bundle.classLoader = FoodUnitSuggestionBottomSheetFragmentArgs::class.java.classLoader
            val __foodName : String?
            if (bundle.containsKey("foodName")) {
                __foodName = bundle.getString("foodName")
                if (__foodName == null) {
                    throw IllegalArgumentException("Argument \"foodName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"foodName\" is missing and does not have an android:defaultValue")
            }
            val __foodId : String?
            if (bundle.containsKey("foodId")) {
                __foodId = bundle.getString("foodId")
                if (__foodId == null) {
                    throw IllegalArgumentException("Argument \"foodId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"foodId\" is missing and does not have an android:defaultValue")
            }
            val __foodUnitList : Array<FoodUnit>?
            if (bundle.containsKey("foodUnitList")) {
                // Each stored Parcelable is cast to FoodUnit, so an element of another type throws
                // ClassCastException; a null stored array stays null through the safe calls.
                __foodUnitList = bundle.getParcelableArray("foodUnitList")?.map { it as FoodUnit }?.toTypedArray()
            } else {
                // Unlike the two strings, a missing key is not an error and simply yields null.
                __foodUnitList = null
            }
            return FoodUnitSuggestionBottomSheetFragmentArgs(foodName = __foodName, foodId =
            __foodId, foodUnitList = __foodUnitList)
        }
    }
}
