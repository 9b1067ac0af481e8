/*
 * Builds the navigation requests that an edit food log screen issues to open a food fact list or a
 * food unit list. Each nested data class pairs a destination action id with an arguments Bundle
 * that is rebuilt from its fields on every read. The companion factories construct these classes
 * but return them typed only as NavDirections, so callers hand them straight to navigation. Both
 * directions carry the same ten values under identical Bundle keys; they differ in which list is
 * mandatory and in field order.
 */
package ir.aldefen.telranix.android.redesign.features.food.foodlog.newfood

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
 * The private constructor leaves the companion factories and nested classes as the only usable
 * entry points.
 */
class EditFoodLogBottomSheetFragmentDirections private constructor() {
  /**
   * Here foodFactList is required, while foodUnitList and foodUnitName may be null. Unset meal,
   * dailyCalorie and isFromPersonalFood fall back to LUNCH, 0.0f and false.
   */
  public data class ActionFoodLogToFoodFactList(
    public val title: String,
    public val imageSource: Int,
    public val type: String,
    public val foodFactList: Array<FoodFactNameAmountModel>,
    public val foodUnitList: Array<FoodUnit>? = null,
    public val foodUnitName: String? = null,
    public val meal: Meal = Meal.LUNCH,
    public val date: Date? = null,
    public val dailyCalorie: Float = 0.0f,
    public val isFromPersonalFood: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_foodLog_to_foodFactList

    /**
     * A fresh Bundle is built on each access, so later reads reflect no outside changes to the
     * Bundle itself. The arrays are placed by reference, not copied.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putInt("imageSource", this.imageSource)
        result.putString("type", this.type)
        result.putParcelableArray("foodFactList", this.foodFactList)
        // A null foodUnitList is still stored, so the key exists with a null value rather than
        // being absent.
        result.putParcelableArray("foodUnitList", this.foodUnitList)
        result.putString("foodUnitName", this.foodUnitName)
        // The branch is decided by Meal's class, not by the value. If Meal were neither Parcelable
        // nor Serializable, no "meal" key would be written at all.
        if (Parcelable::class.java.isAssignableFrom(Meal::class.java)) {
          result.putParcelable("meal", this.meal as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Meal::class.java)) {
          result.putSerializable("meal", this.meal as Serializable)
        }
        // java.util.Date is Serializable and not Parcelable, so the second branch runs. A null
        // date stores a null under "date".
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
     * The hash is built by the usual 31-multiplier chain in declaration order. For example, a
     * title hash of h and imageSource 5 give 31h + 5 after the second step, so reordering fields
     * changes every hash.
     */
    public override fun hashCode(): Int {
      var result = this.title.hashCode()
      result = 31 * result + this.imageSource
      result = 31 * result + this.type.hashCode()
      // Arrays.hashCode hashes element contents, so two distinct arrays with equal elements
      // contribute the same value. A null array contributes 0.
      result = 31 * result + java.util.Arrays.hashCode(this.foodFactList)
      result = 31 * result + java.util.Arrays.hashCode(this.foodUnitList)
      // Kotlin's nullable hashCode yields 0 for a null foodUnitName; the same holds for date
      // below.
      result = 31 * result + this.foodUnitName.hashCode()
      result = 31 * result + this.meal.hashCode()
      result = 31 * result + this.date.hashCode()
      result = 31 * result + this.dailyCalorie.hashCode()
      result = 31 * result + this.isFromPersonalFood.hashCode()
      return result
    }

    /**
     * Arrays.toString prints array contents element by element, or "null" for a null array,
     * instead of an identity string.
     */
    public override fun toString(): String = "ActionFoodLogToFoodFactList(title=${this.title}, imageSource=${this.imageSource}, type=${this.type}, foodFactList=${java.util.Arrays.toString(this.foodFactList)}, foodUnitList=${java.util.Arrays.toString(this.foodUnitList)}, foodUnitName=${this.foodUnitName}, meal=${this.meal}, date=${this.date}, dailyCalorie=${this.dailyCalorie}, isFromPersonalFood=${this.isFromPersonalFood})"
  }

  /**
   * This is the mirror of the fact-list direction. Here foodUnitList is required and foodFactList
   * is optional, with the same defaults for meal, date, dailyCalorie and isFromPersonalFood.
   */
  public data class ActionFoodLogToFoodUnitList(
    public val title: String,
    public val imageSource: Int,
    public val type: String,
    public val foodUnitList: Array<FoodUnit>,
    public val foodUnitName: String? = null,
    public val foodFactList: Array<FoodFactNameAmountModel>? = null,
    public val meal: Meal = Meal.LUNCH,
    public val date: Date? = null,
    public val dailyCalorie: Float = 0.0f,
    public val isFromPersonalFood: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_foodLog_to_foodUnitList

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putInt("imageSource", this.imageSource)
        result.putString("type", this.type)
        result.putParcelableArray("foodUnitList", this.foodUnitList)
        result.putString("foodUnitName", this.foodUnitName)
        // A null foodFactList is stored as a null value under its key, matching how the other
        // direction treats foodUnitList.
        result.putParcelableArray("foodFactList", this.foodFactList)
        if (Parcelable::class.java.isAssignableFrom(Meal::class.java)) {
          result.putParcelable("meal", this.meal as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Meal::class.java)) {
          result.putSerializable("meal", this.meal as Serializable)
        }
        // As in the fact-list direction, Date takes the Serializable branch, and a missing date is
        // written as null.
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
     * The fields mix in the same order as the constructor. foodUnitList therefore comes before
     * foodUnitName and foodFactList, which differs from the fact-list class.
     */
    public override fun hashCode(): Int {
      var result = this.title.hashCode()
      result = 31 * result + this.imageSource
      result = 31 * result + this.type.hashCode()
      result = 31 * result + java.util.Arrays.hashCode(this.foodUnitList)
      result = 31 * result + this.foodUnitName.hashCode()
      result = 31 * result + java.util.Arrays.hashCode(this.foodFactList)
      result = 31 * result + this.meal.hashCode()
      result = 31 * result + this.date.hashCode()
      result = 31 * result + this.dailyCalorie.hashCode()
      result = 31 * result + this.isFromPersonalFood.hashCode()
      return result
    }

    public override fun toString(): String = "ActionFoodLogToFoodUnitList(title=${this.title}, imageSource=${this.imageSource}, type=${this.type}, foodUnitList=${java.util.Arrays.toString(this.foodUnitList)}, foodUnitName=${this.foodUnitName}, foodFactList=${java.util.Arrays.toString(this.foodFactList)}, meal=${this.meal}, date=${this.date}, dailyCalorie=${this.dailyCalorie}, isFromPersonalFood=${this.isFromPersonalFood})"
  }

  /**
   * The factories only forward their arguments by name, so the defaults here must match the data
   * class defaults to stay consistent.
   */
  public companion object {
    public fun actionFoodLogToFoodFactList(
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
    ): NavDirections = ActionFoodLogToFoodFactList(
        title = title,
        imageSource = imageSource,
        type = type,
        foodFactList = foodFactList,
        foodUnitList = foodUnitList,
        foodUnitName = foodUnitName,
        meal = meal,
        date = date,
        dailyCalorie = dailyCalorie,
        isFromPersonalFood = isFromPersonalFood
      )

    /**
     * The NavDirections return type hides the concrete class, so callers cannot read individual
     * fields without casting.
     */
    public fun actionFoodLogToFoodUnitList(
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
    ): NavDirections = ActionFoodLogToFoodUnitList(
        title = title,
        imageSource = imageSource,
        type = type,
        foodUnitList = foodUnitList,
        foodUnitName = foodUnitName,
        foodFactList = foodFactList,
        meal = meal,
        date = date,
        dailyCalorie = dailyCalorie,
        isFromPersonalFood = isFromPersonalFood
      )
  }
}
