/*
 * Describes the navigation action from this sheet to the unit list sheet. It carries the units to
 * choose from and the currently selected unit id, packed into a Bundle under the keys "units" and
 * "selectedUnitId". The companion factory returns the action as NavDirections.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe.detail.addfoodtomeal

import android.os.Bundle
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.domain.recipe.model.detail.RecipeFoodUnitRatioUnitModel
import ir.aldefen.telranix.android.redesign.R

abstract class AddRecipeFoodToMealBottomSheetFragmentDirections private constructor() {

    data class ActionAddRecipeFoodToMealBottomSheetFragmentToRecipeUnitListBottomSheetFragment(val units: Array<RecipeFoodUnitRatioUnitModel>, val selectedUnitId: String) : NavDirections {
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                // Each read of arguments builds a new Bundle from the current property values.
                val result = Bundle()
                result.putString("selectedUnitId", this.selectedUnitId)
                result.putParcelableArray("units", this.units)
                return result
            }

            /**
             * actionId is the resource id of the action declared in the navigation graph.
             */
            override val actionId: Int
                get() = R.id.action_addRecipeFoodToMealBottomSheetFragment_to_recipeUnitListBottomSheetFragment

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionAddRecipeFoodToMealBottomSheetFragmentToRecipeUnitListBottomSheetFragment) return false

            // Units are compared element by element, as the array would otherwise be compared by
            // reference.
            if (!units.contentEquals(other.units)) return false
            if (selectedUnitId != other.selectedUnitId) return false
            return true
        }

        /**
         * The hash combines the content hash of units with the id, matching equals.
         */
        override fun hashCode(): Int = 31 * units.contentHashCode() + selectedUnitId.hashCode()

        override fun toString(): String {
            return "ActionAddRecipeFoodToMealBottomSheetFragmentToRecipeUnitListBottomSheetFragment(units" +
                    "=${units.contentToString()}, selectedUnitId=$selectedUnitId)"
        }
    }

    companion object {
        /**
         * The factory returns the action typed as NavDirections.
         */
        fun actionAddRecipeFoodToMealBottomSheetFragmentToRecipeUnitListBottomSheetFragment(units: Array<RecipeFoodUnitRatioUnitModel>, selectedUnitId: String): NavDirections = ActionAddRecipeFoodToMealBottomSheetFragmentToRecipeUnitListBottomSheetFragment(units, selectedUnitId)
    }
}
