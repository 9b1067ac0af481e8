/*
 * Builds the navigation requests that leave the calorie-net report. Each nested data class pairs
 * one navigation action id with that action's argument values, and packs them into a Bundle under
 * fixed string keys whenever its arguments property is read. The companion factories are the entry
 * points and return the instances typed as NavDirections. They fill in defaults for the
 * exercise-graph and shop actions only. Nothing is cached: every read of arguments builds a new
 * Bundle from the constructor values.
 */
package ir.aldefen.telranix.android.redesign.features.calorienet

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.domain.food.foodfact.model.FoodFactNameAmountModel
import ir.aldefen.telranix.android.domain.food.foodfact.model.FoodFactWithSuggestionModel
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.shop.util.ShopFeatureType
import java.io.Serializable

abstract class CalorieNetReportFragment2Directions {

  /**
   * Carries the time, chart position and tracking source for the exercise-graph action; the
   * companion factory defaults these to -1, -1 and TrackingSource.Unknown.
   */
  data class ActionCalorieNetReportFragmentToExerciseGraph(
    val time: Long,
    val chartIndex: Int,
    val from: TrackingSource
  ) : NavDirections {
    override val actionId: Int = R.id.action_calorieNetReportFragment_to_exercise_graph

    override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        result.putLong("time", this.time)
        result.putInt("chartIndex", this.chartIndex)
        // The check runs on the declared class at runtime and prefers Parcelable over
        // Serializable; if TrackingSource is neither, the "from" key is left out of the Bundle
        // entirely.
        if (Parcelable::class.java.isAssignableFrom(TrackingSource::class.java)) {
          result.putParcelable("from", this.from as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TrackingSource::class.java)) {
          result.putSerializable("from", this.from as Serializable)
        }
        return result
      }
  }

  /**
   * Hand-written equals, hashCode and toString replace the data-class versions, which would
   * compare and print the two arrays by reference.
   */
  data class ActionCalorieNetReportFragmentToFoodFactsBottomSheetFragment3(
    public val foodFactList: Array<FoodFactNameAmountModel>,
    public val foodFactListWithSuggestions: Array<FoodFactWithSuggestionModel>
  ) : NavDirections {
    override val actionId: Int = R.id.action_calorieNetReportFragment_to_foodFactsBottomSheetFragment3

    override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        // Each cast succeeds only when the array's runtime element class implements Parcelable.
        result.putParcelableArray("foodFactList", this.foodFactList as Array<Parcelable>)
        result.putParcelableArray("foodFactListWithSuggestions", this.foodFactListWithSuggestions as
            Array<Parcelable>)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionCalorieNetReportFragmentToFoodFactsBottomSheetFragment3) return false
      // contentEquals compares element by element, so two instances built from different arrays
      // holding equal items are equal.
      if (!foodFactList.contentEquals(other.foodFactList)) return false
      if (!foodFactListWithSuggestions.contentEquals(other.foodFactListWithSuggestions))
          return false
      return true
    }

    override fun hashCode(): Int {
      // Arrays.hashCode is content-based, which keeps hashCode consistent with the content-based
      // equals; multiplying by 31 makes the result depend on the order of the two arrays.
      var result = java.util.Arrays.hashCode(foodFactList)
      result = 31 * result + java.util.Arrays.hashCode(foodFactListWithSuggestions)
      return result
    }

    /**
     * contentToString prints the array elements rather than an array identity string.
     */
    override fun toString(): String =
        "ActionCalorieNetReportFragmentToFoodFactsBottomSheetFragment3(foodFactList=" +
            foodFactList.contentToString() + ", foodFactListWithSuggestions=" +
            foodFactListWithSuggestions.contentToString() + ")"
  }

  data class ActionCalorieNetReportFragmentToFoodGraph(
    val meal: Meal,
    val fromShortcut: Boolean,
    val time: Long,
    val chartIndex: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_calorieNetReportFragment_to_food_graph

    override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        // Same Parcelable-first rule as for TrackingSource: a Meal class that is neither
        // Parcelable nor Serializable leaves no "meal" entry.
        if (Parcelable::class.java.isAssignableFrom(Meal::class.java)) {
          result.putParcelable("meal", this.meal as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Meal::class.java)) {
          result.putSerializable("meal", this.meal as Serializable)
        }
        result.putBoolean("fromShortcut", this.fromShortcut)
        result.putLong("time", this.time)
        result.putInt("chartIndex", this.chartIndex)
        return result
      }
  }

  /**
   * Opens the shop with a source, a feature type and three display flags; the factory defaults are
   * TrackingSource.Unknown, ShopFeatureType.CALORIE and false for every flag.
   */
  data class ActionCalorieNetReportFragmentToShopActivity(
    val from: TrackingSource,
    val shopFeatureType: ShopFeatureType,
    val isPremiumPopup: Boolean,
    val fromNotification: Boolean,
    val showBackBtn: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_calorieNetReportFragment_to_shopActivity

    override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TrackingSource::class.java)) {
          result.putParcelable("from", this.from as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TrackingSource::class.java)) {
          result.putSerializable("from", this.from as Serializable)
        }
        // Each object argument is checked on its own, so one can be parceled while the other is
        // serialized.
        if (Parcelable::class.java.isAssignableFrom(ShopFeatureType::class.java)) {
          result.putParcelable("shopFeatureType", this.shopFeatureType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShopFeatureType::class.java)) {
          result.putSerializable("shopFeatureType", this.shopFeatureType as Serializable)
        }
        result.putBoolean("isPremiumPopup", this.isPremiumPopup)
        result.putBoolean("fromNotification", this.fromNotification)
        result.putBoolean("showBackBtn", this.showBackBtn)
        return result
      }
  }

  /**
   * Only two primitives travel here, so this Bundle needs no Parcelable or Serializable check.
   */
  data class ActionCalorieNetReportFragmentToStepGraph(
    val time: Long,
    val chartIndex: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_calorieNetReportFragment_to_step_graph

    override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        result.putLong("time", this.time)
        result.putInt("chartIndex", this.chartIndex)
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun actionCalorieNetReportFragmentToExerciseGraph(
      time: Long = -1L,
      chartIndex: Int = -1,
      from: TrackingSource = TrackingSource.Unknown
    ): NavDirections = ActionCalorieNetReportFragmentToExerciseGraph(time, chartIndex, from)

    /**
     * No defaults here: both arrays must be supplied, and an empty array gives an empty parcelable
     * array in the Bundle.
     */
    @CheckResult
    public fun actionCalorieNetReportFragmentToFoodFactsBottomSheetFragment3(
      foodFactList: Array<FoodFactNameAmountModel>,
      foodFactListWithSuggestions: Array<FoodFactWithSuggestionModel>
    ): NavDirections = ActionCalorieNetReportFragmentToFoodFactsBottomSheetFragment3(foodFactList,
        foodFactListWithSuggestions)

    @CheckResult
    public fun actionCalorieNetReportFragmentToFoodGraph(
      meal: Meal,
      fromShortcut: Boolean,
      time: Long,
      chartIndex: Int
    ): NavDirections = ActionCalorieNetReportFragmentToFoodGraph(meal, fromShortcut, time,
        chartIndex)

    @CheckResult
    public fun actionCalorieNetReportFragmentToShopActivity(
      from: TrackingSource = TrackingSource.Unknown,
      shopFeatureType: ShopFeatureType = ShopFeatureType.CALORIE,
      isPremiumPopup: Boolean = false,
      fromNotification: Boolean = false,
      showBackBtn: Boolean = false
    ): NavDirections = ActionCalorieNetReportFragmentToShopActivity(from, shopFeatureType,
        isPremiumPopup, fromNotification, showBackBtn)

    @CheckResult
    public fun actionCalorieNetReportFragmentToStepGraph(time: Long, chartIndex: Int):
        NavDirections = ActionCalorieNetReportFragmentToStepGraph(time, chartIndex)
  }
}
