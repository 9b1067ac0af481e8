/*
 * Describes the two navigation actions out of the add-food-log sheet. Each one is a NavDirections
 * that pairs a fixed action id from R with a Bundle of its arguments. Callers use the companion
 * factory functions, which fill in defaults and return the matching data class. Navigation then
 * reads actionId and the arguments getter, which builds a new Bundle on every access. The private
 * constructor prevents instances of the outer class, so it only groups the actions.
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

abstract class AddFoodLogBottomSheetFragmentDirections private constructor() {
    /**
     * Holds the food report sheet's arguments. The two arrays, foodUnitName and date may be null;
     * title, type and meal may not.
     */
    data class ActionAddFoodLogBottomSheetFragmentToFoodReportBottomSheetFragment(
        val title: String,
        val imageSource: Int,
        val type: String,
        val foodFactList: Array<FoodFactNameAmountModel>?,
        val foodUnitList: Array<FoodUnit>?,
        val foodUnitName: String?,
        val meal: Meal,
        val date: Date?,
        val dailyCalorie: Float,
        val isFromPersonalFood: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_addFoodLogBottomSheetFragment_to_foodReportBottomSheetFragment

        /**
         * The keys written here must match the names the food report destination reads, or its
         * values will come back as defaults.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                result.putInt("imageSource", this.imageSource)
                result.putString("type", this.type)
                // These calls compile only because both element types are Parcelable. A null array
                // is stored as a null entry under its key rather than being left out.
                result.putParcelableArray("foodFactList", this.foodFactList)
                result.putParcelableArray("foodUnitList", this.foodUnitList)
                result.putString("foodUnitName", this.foodUnitName)
                // Meal is written as a Parcelable when it implements that interface, otherwise as
                // a Serializable. If it is neither, no "meal" entry is written.
                if (Parcelable::class.java.isAssignableFrom(Meal::class.java)) {
                    result.putParcelable("meal", this.meal as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Meal::class.java)) {
                    result.putSerializable("meal", this.meal as Serializable)
                }
                // java.util.Date is Serializable and not Parcelable, so the second branch is the
                // one that runs, and a null date is stored as a null Serializable.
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

    /**
     * Carries only the emoji number to the emoji sheet.
     */
    data class ActionAddFoodLogBottomSheetFragmentToEmojiBottomSheetFragment(
        val emojiNumber: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_addFoodLogBottomSheetFragment_to_emojiBottomSheetFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("emojiNumber", this.emojiNumber)
                return result
            }
    }

    companion object {
        /**
         * Only title, imageSource and type are required. For example, calling with just those
         * three produces a bundle with meal LUNCH, dailyCalorie 0f, isFromPersonalFood false, and
         * null arrays, unit name and date.
         */
        fun actionAddFoodLogBottomSheetFragmentToFoodReportBottomSheetFragment(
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
            ActionAddFoodLogBottomSheetFragmentToFoodReportBottomSheetFragment(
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

        /**
         * Wraps the number unchanged; no range is checked here.
         */
        fun actionAddFoodLogBottomSheetFragmentToEmojiBottomSheetFragment(emojiNumber: Int):
                NavDirections = ActionAddFoodLogBottomSheetFragmentToEmojiBottomSheetFragment(emojiNumber)
    }
}
