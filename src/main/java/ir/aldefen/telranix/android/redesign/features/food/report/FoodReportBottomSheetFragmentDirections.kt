/*
 * Builds the navigation actions that leave the food report bottom sheet for three destinations: a
 * food fact suggestion sheet, a food unit suggestion sheet and the shop activity. Callers use the
 * companion factory functions, which wrap their arguments in one of the nested action classes. The
 * navigation controller then reads the action's id and its argument bundle. The bundle keys must
 * match the argument names each destination reads, or the values arrive under the wrong keys.
 */
package ir.aldefen.telranix.android.redesign.features.food.report

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.domain.food.foodUnit.model.FoodUnit
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.shop.util.ShopFeatureType
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated, so the nested classes and
 * companion functions are its only use.
 */
abstract class FoodReportBottomSheetFragmentDirections private constructor() {
  public data class ActionFoodReportBottomSheetFragmentToFoodFactSuggestionBottomSheetFragment(
    private val foodName: String,
    private val foodId: String,
    private val foodFactId: String
  ) : NavDirections {
    /**
     * Links this action to an action of the same id in the navigation graph. Navigating fails if
     * the current destination has no such action.
     */
    public override val actionId: Int =
        R.id.action_foodReportBottomSheetFragment_to_foodFactSuggestionBottomSheetFragment

    /**
     * A new Bundle is built on every read, so later changes to it do not alter the action's own
     * state.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("foodName", this.foodName)
        result.putString("foodId", this.foodId)
        result.putString("foodFactId", this.foodFactId)
        return result
      }
  }

  public data class ActionFoodReportBottomSheetFragmentToFoodUnitSuggestionBottomSheetFragment(
    private val foodName: String,
    private val foodId: String,
    private val foodUnitList: Array<FoodUnit>?
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_foodReportBottomSheetFragment_to_foodUnitSuggestionBottomSheetFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("foodName", this.foodName)
        result.putString("foodId", this.foodId)
        // A null list is stored as a null entry under "foodUnitList", so the key is still present.
        result.putParcelableArray("foodUnitList", this.foodUnitList)
        return result
      }
  }

  public data class ActionFoodReportBottomSheetFragmentToShopActivity(
    private val from: TrackingSource,
    private val shopFeatureType: ShopFeatureType,
    private val isPremiumPopup: Boolean,
    private val fromNotification: Boolean,
    private val showBackBtn: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.action_foodReportBottomSheetFragment_to_shopActivity

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The argument's type is checked at runtime to choose between the Parcelable and
        // Serializable forms. If TrackingSource is neither, no "from" entry is written at all.
        if (Parcelable::class.java.isAssignableFrom(TrackingSource::class.java)) {
          result.putParcelable("from", this.from as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TrackingSource::class.java)) {
          result.putSerializable("from", this.from as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(ShopFeatureType::class.java)) {
          result.putParcelable("shopFeatureType", this.shopFeatureType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShopFeatureType::class.java)) {
          result.putSerializable("shopFeatureType", this.shopFeatureType as Serializable)
        }
        // The three flags are always written, so the destination sees false rather than a missing
        // key when the defaults are used.
        result.putBoolean("isPremiumPopup", this.isPremiumPopup)
        result.putBoolean("fromNotification", this.fromNotification)
        result.putBoolean("showBackBtn", this.showBackBtn)
        return result
      }
  }

  public companion object {
    public fun actionFoodReportBottomSheetFragmentToFoodFactSuggestionBottomSheetFragment(
      foodName: String,
      foodId: String,
      foodFactId: String
    ): NavDirections = ActionFoodReportBottomSheetFragmentToFoodFactSuggestionBottomSheetFragment(
        foodName, foodId, foodFactId)

    public fun actionFoodReportBottomSheetFragmentToFoodUnitSuggestionBottomSheetFragment(
      foodName: String,
      foodId: String,
      foodUnitList: Array<FoodUnit>?
    ): NavDirections =
        ActionFoodReportBottomSheetFragmentToFoodUnitSuggestionBottomSheetFragment(
        foodName, foodId, foodUnitList)

    /**
     * Each argument has a default, so calling this with no arguments gives an Unknown source, the
     * CALORIE feature type and all three flags false.
     */
    public fun actionFoodReportBottomSheetFragmentToShopActivity(
      from: TrackingSource = TrackingSource.Unknown,
      shopFeatureType: ShopFeatureType = ShopFeatureType.CALORIE,
      isPremiumPopup: Boolean = false,
      fromNotification: Boolean = false,
      showBackBtn: Boolean = false
    ): NavDirections = ActionFoodReportBottomSheetFragmentToShopActivity(from, shopFeatureType,
        isPremiumPopup, fromNotification, showBackBtn)
  }
}
