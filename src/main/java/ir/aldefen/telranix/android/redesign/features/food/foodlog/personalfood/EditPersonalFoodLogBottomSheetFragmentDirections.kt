/*
 * Builds the navigation directions that lead from the personal food log edit sheet to either a
 * food fact list or a food unit list, and packs the same ten arguments into a Bundle for each.
 * Callers get a direction from a companion factory, and the navigation component reads its
 * actionId to choose the destination and its arguments to fill that screen's Bundle. The two
 * direction classes differ only in which array is required and in their action id. Both override
 * equals, hashCode and toString so that array fields are compared, hashed and printed by content
 * rather than by reference.
 */
package ir.aldefen.telranix.android.redesign.features.food.foodlog.personalfood

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.domain.food.foodUnit.model.FoodUnit
import ir.aldefen.telranix.android.domain.food.foodfact.model.FoodFactNameAmountModel
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.redesign.R
import java.io.Serializable
import java.util.Date

/**
 * The constructor is private and nothing creates an instance, so this class only serves as a
 * namespace for the nested directions and the companion factories.
 */
class EditPersonalFoodLogBottomSheetFragmentDirections private constructor() {
  /**
   * Direction to the food fact list. Here foodFactList is required and foodUnitList is optional.
   * When omitted, meal defaults to LUNCH, dailyCalorie to 0.0f and isFromPersonalFood to false.
   */
  data class ActionPersonalFoodLogToFoodFactList(
    val title: String,
    val imageSource: Int,
    val type: String,
    val foodFactList: Array<FoodFactNameAmountModel>,
    val foodUnitList: Array<FoodUnit>? = null,
    val foodUnitName: String? = null,
    val meal: Meal = Meal.LUNCH,
    val date: Date? = null,
    val dailyCalorie: Float = 0.0f,
    val isFromPersonalFood: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.action_personalFoodLog_to_foodFactList

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read. Each key must match the argument name the
        // destination reads. Null optional arrays and strings are still written, as null entries
        // under their keys, rather than left out.
        val result = Bundle()
        result.putString("title", this.title)
        result.putInt("imageSource", this.imageSource)
        result.putString("type", this.type)
        result.putParcelableArray("foodFactList", this.foodFactList)
        result.putParcelableArray("foodUnitList", this.foodUnitList)
        result.putString("foodUnitName", this.foodUnitName)
        // Meal's type is checked at run time. If it is neither Parcelable nor Serializable, no
        // "meal" key is written at all. The suppression covers the casts, which run only after
        // these checks pass.
        if (Parcelable::class.java.isAssignableFrom(Meal::class.java)) {
          result.putParcelable("meal", this.meal as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Meal::class.java)) {
          result.putSerializable("meal", this.meal as Serializable)
        }
        // java.util.Date implements Serializable but not Parcelable, so the second branch runs and
        // stores the date, or null when none was given.
        if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
          result.putParcelable("date", this.date as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
          result.putSerializable("date", this.date as Serializable?)
        }
        result.putFloat("dailyCalorie", this.dailyCalorie)
        result.putBoolean("isFromPersonalFood", this.isFromPersonalFood)
        return result
      }

    /**
     * Arrays are compared with contentEquals. Two directions built from different arrays that hold
     * equal elements are therefore equal, and two null optional arrays also count as equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionPersonalFoodLogToFoodFactList) return false
      if (this.title != other.title) return false
      if (this.imageSource != other.imageSource) return false
      if (this.type != other.type) return false
      if (!this.foodFactList.contentEquals(other.foodFactList)) return false
      if (!this.foodUnitList.contentEquals(other.foodUnitList)) return false
      if (this.foodUnitName != other.foodUnitName) return false
      if (this.meal != other.meal) return false
      if (this.date != other.date) return false
      // The float is compared with compareTo rather than ==. In that order NaN equals NaN and 0.0f
      // differs from -0.0f, which matches how Float.hashCode treats those values.
      if (this.dailyCalorie.compareTo(other.dailyCalorie) != 0) return false
      if (this.isFromPersonalFood != other.isFromPersonalFood) return false
      return true
    }

    /**
     * Fields are folded in the same order as equals, each step multiplying by 31. For example,
     * title hash h and imageSource 5 give 31*h+5 after two steps. Null arrays contribute 0 through
     * contentHashCode, and a null foodUnitName or date contributes 0 through Kotlin's nullable
     * hashCode.
     */
    override fun hashCode(): Int {
      var result = title.hashCode()
      result = 31 * result + imageSource.hashCode()
      result = 31 * result + type.hashCode()
      result = 31 * result + foodFactList.contentHashCode()
      result = 31 * result + (foodUnitList.contentHashCode())
      result = 31 * result + foodUnitName.hashCode()
      result = 31 * result + meal.hashCode()
      result = 31 * result + date.hashCode()
      result = 31 * result + dailyCalorie.hashCode()
      result = 31 * result + isFromPersonalFood.hashCode()
      return result
    }

    override fun toString(): String {
      // contentToString prints the array elements, or "null" for an absent optional array, instead
      // of an array identity.
      return "ActionPersonalFoodLogToFoodFactList(title=$title, imageSource=$imageSource, type=$type, foodFactList=${foodFactList.contentToString()}, foodUnitList=${foodUnitList.contentToString()}, foodUnitName=$foodUnitName, meal=$meal, date=$date, dailyCalorie=$dailyCalorie, isFromPersonalFood=$isFromPersonalFood)"
    }
  }

  /**
   * Direction to the food unit list, with the same keys as the food fact direction. Here
   * foodUnitList is required and foodFactList is optional.
   */
  data class ActionPersonalFoodLogToFoodUnitList(
    val title: String,
    val imageSource: Int,
    val type: String,
    val foodUnitList: Array<FoodUnit>,
    val foodUnitName: String? = null,
    val foodFactList: Array<FoodFactNameAmountModel>? = null,
    val meal: Meal = Meal.LUNCH,
    val date: Date? = null,
    val dailyCalorie: Float = 0.0f,
    val isFromPersonalFood: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.action_personalFoodLog_to_foodUnitList

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putInt("imageSource", this.imageSource)
        result.putString("type", this.type)
        // These entries are written in a different order than in the other direction. A Bundle is
        // keyed by name, so the order has no effect on what the destination reads.
        result.putParcelableArray("foodUnitList", this.foodUnitList)
        result.putString("foodUnitName", this.foodUnitName)
        result.putParcelableArray("foodFactList", this.foodFactList)
        if (Parcelable::class.java.isAssignableFrom(Meal::class.java)) {
          result.putParcelable("meal", this.meal as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Meal::class.java)) {
          result.putSerializable("meal", this.meal as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
          result.putParcelable("date", this.date as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
          result.putSerializable("date", this.date as Serializable?)
        }
        result.putFloat("dailyCalorie", this.dailyCalorie)
        result.putBoolean("isFromPersonalFood", this.isFromPersonalFood)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionPersonalFoodLogToFoodUnitList) return false
      if (this.title != other.title) return false
      if (this.imageSource != other.imageSource) return false
      if (this.type != other.type) return false
      if (!this.foodUnitList.contentEquals(other.foodUnitList)) return false
      if (this.foodUnitName != other.foodUnitName) return false
      if (!this.foodFactList.contentEquals(other.foodFactList)) return false
      if (this.meal != other.meal) return false
      if (this.date != other.date) return false
      if (this.dailyCalorie.compareTo(other.dailyCalorie) != 0) return false
      if (this.isFromPersonalFood != other.isFromPersonalFood) return false
      return true
    }

    override fun hashCode(): Int {
      var result = title.hashCode()
      result = 31 * result + imageSource.hashCode()
      result = 31 * result + type.hashCode()
      result = 31 * result + (foodUnitList.contentHashCode())
      result = 31 * result + foodUnitName.hashCode()
      result = 31 * result + foodFactList.contentHashCode()
      result = 31 * result + meal.hashCode()
      result = 31 * result + date.hashCode()
      result = 31 * result + dailyCalorie.hashCode()
      result = 31 * result + isFromPersonalFood.hashCode()
      return result
    }

    override fun toString(): String {
      return "ActionPersonalFoodLogToFoodUnitList(title=$title, imageSource=$imageSource, type=$type, foodUnitList=${foodUnitList.contentToString()}, foodUnitName=$foodUnitName, foodFactList=${foodFactList.contentToString()}, meal=$meal, date=$date, dailyCalorie=$dailyCalorie, isFromPersonalFood=$isFromPersonalFood)"
    }
  }

  companion object {
    /**
     * Declared to return NavDirections, so callers never depend on the concrete class. The
     * defaults repeat the constructor's defaults.
     */
    fun actionPersonalFoodLogToFoodFactList(
      title: String,
      imageSource: Int,
      type: String,
      foodFactList: Array<FoodFactNameAmountModel>,
      foodUnitList: Array<FoodUnit>? = null,
      foodUnitName: String? = null,
      meal: Meal = Meal.LUNCH,
      date: Date? = null,
      dailyCalorie: Float = 0.0f,
      isFromPersonalFood: Boolean = false,
    ): NavDirections = ActionPersonalFoodLogToFoodFactList(title, imageSource, type, foodFactList,
        foodUnitList, foodUnitName, meal, date, dailyCalorie, isFromPersonalFood)

    /**
     * Works the same way as the factory above, but requires the unit list and leaves the fact list
     * optional.
     */
    fun actionPersonalFoodLogToFoodUnitList(
      title: String,
      imageSource: Int,
      type: String,
      foodUnitList: Array<FoodUnit>,
      foodUnitName: String? = null,
      foodFactList: Array<FoodFactNameAmountModel>? = null,
      meal: Meal = Meal.LUNCH,
      date: Date? = null,
      dailyCalorie: Float = 0.0f,
      isFromPersonalFood: Boolean = false,
    ): NavDirections = ActionPersonalFoodLogToFoodUnitList(title, imageSource, type, foodUnitList,
        foodUnitName, foodFactList, meal, date, dailyCalorie, isFromPersonalFood)
  }
}
