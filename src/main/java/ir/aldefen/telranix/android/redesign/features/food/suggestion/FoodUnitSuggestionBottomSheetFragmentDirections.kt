/*
 * Defines the navigation action that leads from the food unit suggestion sheet to the food report
 * sheet. Callers get a NavDirections from the companion factory, and the navigation component then
 * reads actionId to pick the destination and arguments to fill it. The data class holds the values
 * until arguments is read, and each read builds a new Bundle. The Bundle keys must match the names
 * the report screen reads back.
 */
package ir.aldefen.telranix.android.redesign.features.food.suggestion

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.domain.food.foodUnit.model.FoodUnit
import ir.aldefen.telranix.android.domain.food.foodfact.model.FoodFactNameAmountModel
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.redesign.R
import java.io.Serializable
import java.util.Date

abstract class FoodUnitSuggestionBottomSheetFragmentDirections private constructor() {
  /**
   * Only title, imageSource and type are required; every other argument has a default, so for
   * example meal is LUNCH and dailyCalorie is 0f when omitted.
   */
  data class ActionFoodUnitSuggestionBottomSheetFragmentToFoodReportBottomSheetFragment(
    val title: String,
    val imageSource: Int,
    val type: String,
    val foodFactList: Array<FoodFactNameAmountModel>? = null,
    val foodUnitList: Array<FoodUnit>? = null,
    val foodUnitName: String? = null,
    val meal: Meal = Meal.LUNCH,
    val date: Date? = null,
    val dailyCalorie: Float = 0f,
    val isFromPersonalFood: Boolean = false
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_foodUnitSuggestionBottomSheetFragment_to_foodReportBottomSheetFragment

    /**
     * A getter rather than a stored Bundle, so every read builds a fresh Bundle from the current
     * fields.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putInt("imageSource", this.imageSource)
        result.putString("type", this.type)
        // A null array is stored as a null value under the key, so the key is present even when no
        // list was passed.
        result.putParcelableArray("foodFactList", this.foodFactList)
        result.putParcelableArray("foodUnitList", this.foodUnitList)
        result.putString("foodUnitName", this.foodUnitName)
        // The checks pick the Bundle method that Meal's type supports; if Meal is neither
        // Parcelable nor Serializable, no "meal" key is written.
        if (Parcelable::class.java.isAssignableFrom(Meal::class.java)) {
          result.putParcelable("meal", this.meal as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Meal::class.java)) {
          result.putSerializable("meal", this.meal as Serializable)
        }
        // java.util.Date is Serializable and not Parcelable, so the second branch runs; a null
        // date is stored as a null value under "date".
        if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
          result.putParcelable("date", this.date as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
          result.putSerializable("date", this.date as Serializable?)
        }
        result.putFloat("dailyCalorie", this.dailyCalorie)
        result.putBoolean("isFromPersonalFood", this.isFromPersonalFood)
        return result
      }
  }

  companion object {
    /**
     * Takes the same parameters with the same defaults as the data class and returns it typed as
     * NavDirections.
     */
    fun actionFoodUnitSuggestionBottomSheetFragmentToFoodReportBottomSheetFragment(
      title: String,
      imageSource: Int,
      type: String,
      foodFactList: Array<FoodFactNameAmountModel>? = null,
      foodUnitList: Array<FoodUnit>? = null,
      foodUnitName: String? = null,
      meal: Meal = Meal.LUNCH,
      date: Date? = null,
      dailyCalorie: Float = 0f,
      isFromPersonalFood: Boolean = false
    ): NavDirections =
        ActionFoodUnitSuggestionBottomSheetFragmentToFoodReportBottomSheetFragment(
            title,
            imageSource,
            type,
            foodFactList,
            foodUnitList,
            foodUnitName,
            meal,
            date,
            dailyCalorie,
            isFromPersonalFood
        )
  }
}
