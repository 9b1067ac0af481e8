/*
 * Builds the navigation action from the food sheet to the shopping list log screen. The companion
 * factory creates a private data class, and navigation reads that class's actionId and arguments.
 * The arguments property packs each field into a Bundle under a key that matches the property
 * name. Callers see only the NavDirections interface, so these values reach the destination only
 * through that Bundle.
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
 * The constructor is private, so no instances are made; only the companion factory is used.
 */
class ShoppingListFoodBottomSheetFragmentDirections private constructor() {
  private data class ActionShoppingListFoodFragmentToShoppingListLogFragment(
    public val foodName: String? = null,
    public val foodId: String? = null,
    public val shoppingLogModel: ShoppingListModel? = null,
    public val editingShoppingLog: Boolean = false,
    public val from: ShoppingListLogPageEnum = ShoppingListLogPageEnum.FROM_SHOPPING_LIST
  ) : NavDirections {
    public override val actionId: Int get() = R.id.action_shoppingListFoodFragment_to_shoppingListLogFragment

    /**
     * The casts below run only in branches where a runtime check has already shown that the type
     * implements Parcelable or Serializable.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("foodName", this.foodName)
      result.putString("foodId", this.foodId)
      // Picks putParcelable or putSerializable by checking ShoppingListModel's class at runtime.
      // If it implements neither, the "shoppingLogModel" key is not written at all; a null model
      // is stored as null.
      if (Parcelable::class.java.isAssignableFrom(ShoppingListModel::class.java)) {
        result.putParcelable("shoppingLogModel", this.shoppingLogModel as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(ShoppingListModel::class.java)) {
        result.putSerializable("shoppingLogModel", this.shoppingLogModel as Serializable?)
      }
      result.putBoolean("editingShoppingLog", this.editingShoppingLog)
      // Enum classes extend java.lang.Enum, which is Serializable, so "from" is always written: as
      // a Parcelable if the enum implements it, otherwise as a Serializable.
      if (Parcelable::class.java.isAssignableFrom(ShoppingListLogPageEnum::class.java)) {
        result.putParcelable("from", this.from as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ShoppingListLogPageEnum::class.java)) {
        result.putSerializable("from", this.from as Serializable)
      }
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class.java != other::class.java) return false
      other as ActionShoppingListFoodFragmentToShoppingListLogFragment
      if (this.foodName != other.foodName) return false
      if (this.foodId != other.foodId) return false
      if (this.shoppingLogModel != other.shoppingLogModel) return false
      if (this.editingShoppingLog != other.editingShoppingLog) return false
      if (this.from != other.from) return false
      return true
    }

    /**
     * Folds the fields with a factor of 31, and null fields add 0. With the defaults, the first
     * three fields give 0 and false adds 1237, so 31 * 1237 = 38347 before from's hash is added.
     */
    public override fun hashCode(): Int {
      var result = foodName?.hashCode() ?: 0
      result = 31 * result + (foodId?.hashCode() ?: 0)
      result = 31 * result + (shoppingLogModel?.hashCode() ?: 0)
      result = 31 * result + editingShoppingLog.hashCode()
      result = 31 * result + from.hashCode()
      return result
    }

    public override fun toString(): String =
        "ActionShoppingListFoodFragmentToShoppingListLogFragment(foodName=" +
        "$foodName, foodId=$foodId, shoppingLogModel=$shoppingLogModel, editingShoppingLog=$editingShoppingLog, from=$from)"
  }

  public companion object {
    /**
     * These defaults match the data class. The food sheet passes only the name and id, so the log
     * screen gets no model, editing false and FROM_SHOPPING_LIST.
     */
    public fun actionShoppingListFoodFragmentToShoppingListLogFragment(
      foodName: String? = null,
      foodId: String? = null,
      shoppingLogModel: ShoppingListModel? = null,
      editingShoppingLog: Boolean = false,
      from: ShoppingListLogPageEnum = ShoppingListLogPageEnum.FROM_SHOPPING_LIST
    ): NavDirections = ActionShoppingListFoodFragmentToShoppingListLogFragment(foodName, foodId,
        shoppingLogModel, editingShoppingLog, from)
  }
}
