/*
 * Builds the navigation action from the amount-change sheet to the unit list sheet. The companion
 * factory wraps the units array and the selected id in an action object. That object's arguments
 * Bundle uses the keys "units" and "selectedUnitId", which are the keys
 * RecipeUnitListBottomSheetFragmentArgs.fromBundle reads back. The outer class has a private
 * constructor and only groups the nested action and its factory.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe.detail.unit

import android.os.Bundle
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.domain.recipe.model.detail.RecipeFoodUnitRatioUnitModel
import ir.aldefen.telranix.android.redesign.R

class ChangeRecipeFactAmountBottomSheetFragmentDirections private constructor() {
  class ActionChangeRecipeFactAmountBottomSheetFragmentToRecipeUnitListBottomSheetFragment(
    private val units: Array<RecipeFoodUnitRatioUnitModel>,
    private val selectedUnitId: String
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_changeRecipeFactAmountBottomSheetFragment_to_recipeUnitListBottomSheetFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so a caller that edits it does not change the
        // action.
        val result = Bundle()
        result.putParcelableArray("units", this.units)
        result.putString("selectedUnitId", this.selectedUnitId)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as ActionChangeRecipeFactAmountBottomSheetFragmentToRecipeUnitListBottomSheetFragment

      // Arrays are compared by content, so equal units held in separate arrays still match.
      if (!units.contentEquals(other.units)) return false
      if (selectedUnitId != other.selectedUnitId) return false

      return true
    }

    override fun hashCode(): Int {
      // Combines the array content hash with the id hash using multiplier 31, matching the fields
      // equals checks.
      var result = units.contentHashCode()
      result = 31 * result + selectedUnitId.hashCode()
      return result
    }

    override fun toString(): String {
      return "ActionChangeRecipeFactAmountBottomSheetFragmentToRecipeUnitListBottomSheetFragment(units=${
          units.contentToString()
      }, selectedUnitId=$selectedUnitId)"
    }
  }

  companion object {
    /**
     * Returns the action typed as NavDirections, ready to pass to NavController.navigate.
     */
    fun actionChangeRecipeFactAmountBottomSheetFragmentToRecipeUnitListBottomSheetFragment(
      units: Array<RecipeFoodUnitRatioUnitModel>,
      selectedUnitId: String
    ): NavDirections =
        ActionChangeRecipeFactAmountBottomSheetFragmentToRecipeUnitListBottomSheetFragment(units,
        selectedUnitId)
  }
}
