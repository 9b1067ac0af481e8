/*
 * Builds the navigation actions that lead from the shopping list screen to two destinations. Each
 * action is a NavDirections object that pairs a fixed action id with a Bundle of arguments, and
 * that Bundle is rebuilt on every read of arguments. Callers use the companion factories, which
 * return the NavDirections interface and use the same defaults as the constructors.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe.shoppinglist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.domain.food.shoppinglist.model.ShoppingListModel
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.shoppinglist.util.ShoppingListLogPageEnum
import java.io.Serializable

/**
 * The private constructor means this class is never created, and only its nested types and
 * companion are used.
 */
class ShoppingListFragmentDirections private constructor() {
  data class ActionShoppingListFragmentToShoppingListFoodFragment(
    public val time: Long = -1L
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_shoppingListFragment_to_shoppingListFoodFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The default of -1L is written like any given value, so the receiver gets -1 whenever no
        // time was passed.
        result.putLong("time", this.time)
        return result
      }
  }

  data class ActionShoppingListFragmentToShoppingListLogFragment(
    public val foodName: String? = null,
    public val foodId: String? = null,
    public val shoppingLogModel: ShoppingListModel? = null,
    public val editingShoppingLog: Boolean = false,
    public val from: ShoppingListLogPageEnum = ShoppingListLogPageEnum.FROM_SHOPPING_LIST
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_shoppingListFragment_to_shoppingListLogFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Null names and ids are still stored under their keys as null entries.
        result.putString("foodName", this.foodName)
        result.putString("foodId", this.foodId)
        // The model type is checked at runtime, trying Parcelable before Serializable. If it is
        // neither, no shoppingLogModel entry is written, while a null model still is when a branch
        // matches.
        if (Parcelable::class.java.isAssignableFrom(ShoppingListModel::class.java)) {
          result.putParcelable("shoppingLogModel", this.shoppingLogModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ShoppingListModel::class.java)) {
          result.putSerializable("shoppingLogModel", this.shoppingLogModel as Serializable?)
        }
        result.putBoolean("editingShoppingLog", this.editingShoppingLog)
        // Kotlin enums extend java.lang.Enum and so are Serializable, so the second branch is used
        // unless the enum also implements Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ShoppingListLogPageEnum::class.java)) {
          result.putParcelable("from", this.from as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShoppingListLogPageEnum::class.java)) {
          result.putSerializable("from", this.from as Serializable)
        }
        return result
      }
  }

  public companion object {
    public fun actionShoppingListFragmentToShoppingListFoodFragment(time: Long = -1L): NavDirections
        = ActionShoppingListFragmentToShoppingListFoodFragment(time)

    public
        fun actionShoppingListFragmentToShoppingListLogFragment(foodName: String? = null,
        foodId: String? = null, shoppingLogModel: ShoppingListModel? = null, editingShoppingLog:
        Boolean = false, from: ShoppingListLogPageEnum =
        ShoppingListLogPageEnum.FROM_SHOPPING_LIST): NavDirections =
        ActionShoppingListFragmentToShoppingListLogFragment(foodName, foodId, shoppingLogModel,
        editingShoppingLog, from)
  }
}
