/*
 * Holds the two arrays the bottom sheet needs and rebuilds them from a Bundle. fromBundle requires
 * both keys to be present and non-null, and casts each Parcelable element to its model type. A
 * missing key or a null array throws IllegalArgumentException. Empty arrays are accepted.
 */
package ir.aldefen.telranix.android.redesign.features.food.foodFact

import android.os.Bundle

import androidx.navigation.NavArgs

import ir.aldefen.telranix.android.domain.food.foodfact.model.FoodFactNameAmountModel
import ir.aldefen.telranix.android.domain.food.foodfact.model.FoodFactWithSuggestionModel

/**
 * As a data class holding arrays, equals and hashCode compare the arrays by reference, not by
 * their contents.
 */
data class FoodFactsBottomSheetFragmentArgs(
    val foodFactList: Array<FoodFactNameAmountModel>,
    val foodFactListWithSuggestions: Array<FoodFactWithSuggestionModel>
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FoodFactsBottomSheetFragmentArgs {
            // Sets the class loader so the app's model classes can be unmarshalled from the
            // bundle.
            bundle.setClassLoader(FoodFactsBottomSheetFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("foodFactList")) {
                throw IllegalArgumentException("Required argument \"foodFactList\" is missing and does not have an android:defaultValue")
            }
            // Each element is cast to FoodFactNameAmountModel, and an element of any other type
            // throws ClassCastException.
            val foodFactList = bundle.getParcelableArray("foodFactList")
                ?.map { model ->
                    model as FoodFactNameAmountModel
                }?.toTypedArray()
                ?: throw IllegalArgumentException("Argument \"foodFactList\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("foodFactListWithSuggestions")) {
                throw IllegalArgumentException("Required argument \"foodFactListWithSuggestions\" is missing and does not have an android:defaultValue")
            }
            // An empty array is kept as it is, which the fragment uses to choose this list.
            val foodFactListWithSuggestions = bundle.getParcelableArray("foodFactListWithSuggestions")
                ?.map { model ->
                    model as FoodFactWithSuggestionModel
                }?.toTypedArray()
                ?: throw IllegalArgumentException("Argument \"foodFactListWithSuggestions\" is marked as non-null but was passed a null value.")
            return FoodFactsBottomSheetFragmentArgs(foodFactList, foodFactListWithSuggestions)
        }
    }
}
