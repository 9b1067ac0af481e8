/*
 * Builds the navigation action that leads from the add-ingredient bottom sheet to the shopping
 * list log screen, carrying five arguments. The companion factory fills in defaults and returns
 * the data class. Its arguments getter builds a new Bundle on every read, storing each value under
 * a fixed string key; whoever reads that Bundle must use the same keys.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe.detail.addingredienttoshoppinglist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.domain.food.shoppinglist.model.ShoppingListModel
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.shoppinglist.util.ShoppingListLogPageEnum
import java.io.Serializable

public abstract class AddIngredientToShoppingListBottomSheetFragmentDirections {
  /**
   * Being a data class, two actions with the same five values are equal, and the action id is the
   * same for every instance.
   */
  public data class ActionAddIngredientToShoppingListBottomSheetFragmentToShoppingListLogFragment(
    private val foodName: String?,
    private val foodId: String?,
    private val shoppingLogModel: ShoppingListModel?,
    private val editingShoppingLog: Boolean,
    private val from: ShoppingListLogPageEnum,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_addIngredientToShoppingListBottomSheetFragment_to_shoppingListLogFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("foodName", this.foodName)
        result.putString("foodId", this.foodId)
        // Parcelable is checked before Serializable, and if the model type is neither, the
        // "shoppingLogModel" key is left out entirely. A null model still goes through the
        // nullable cast and is stored as null under that key.
        if (Parcelable::class.java.isAssignableFrom(ShoppingListModel::class.java)) {
          result.putParcelable("shoppingLogModel", this.shoppingLogModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ShoppingListModel::class.java)) {
          result.putSerializable("shoppingLogModel", this.shoppingLogModel as Serializable?)
        }
        result.putBoolean("editingShoppingLog", this.editingShoppingLog)
        // Kotlin enums extend java.lang.Enum, which is Serializable, so the Serializable branch
        // runs unless the enum also implements Parcelable; the cast is non-null because from can
        // never be null.
        if (Parcelable::class.java.isAssignableFrom(ShoppingListLogPageEnum::class.java)) {
          result.putParcelable("from", this.from as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShoppingListLogPageEnum::class.java)) {
          result.putSerializable("from", this.from as Serializable)
        }
        return result
      }
  }

  public companion object {
    /**
     * Calling this with no arguments gives null food name, id and model, editingShoppingLog false,
     * and from set to FROM_SHOPPING_LIST.
     */
    public fun actionAddIngredientToShoppingListBottomSheetFragmentToShoppingListLogFragment(
      foodName: String? = null,
      foodId: String? = null,
      shoppingLogModel: ShoppingListModel? = null,
      editingShoppingLog: Boolean = false,
      from: ShoppingListLogPageEnum = ShoppingListLogPageEnum.FROM_SHOPPING_LIST,
    ): NavDirections =
        ActionAddIngredientToShoppingListBottomSheetFragmentToShoppingListLogFragment(foodName,
        foodId, shoppingLogModel, editingShoppingLog, from)
  }
}
