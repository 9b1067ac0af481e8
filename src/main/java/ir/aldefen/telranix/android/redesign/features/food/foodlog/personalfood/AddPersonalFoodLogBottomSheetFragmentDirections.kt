/*
 * Describes the two navigation actions that leave the add-personal-food-log bottom sheet: one to
 * an emoji sheet and one to a food report sheet. Each action is a data class that pairs a fixed
 * action id with a Bundle, which is rebuilt every time arguments is read. The companion factories
 * are the entry points and supply defaults for the optional food-report inputs. The private
 * constructor keeps the outer class as a namespace only.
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

abstract class AddPersonalFoodLogBottomSheetFragmentDirections private constructor() {
    /**
     * Carries a single value, written under the key "emojiNumber".
     */
    data class ActionAddPersonalFoodLogBottomSheetFragmentToEmojiBottomSheetFragment(
        val emojiNumber: Int
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_addPersonalFoodLogBottomSheetFragment_to_emojiBottomSheetFragment

        /**
         * A new Bundle is built on each read, so changes to a returned Bundle do not affect later
         * reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("emojiNumber", this.emojiNumber)
                return result
            }
    }

    /**
     * Each of the ten fields is written under a Bundle key of the same name.
     */
    data class ActionAddPersonalFoodLogBottomSheetFragmentToFoodReportBottomSheetFragment(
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
        override val actionId: Int =
                R.id.action_addPersonalFoodLogBottomSheetFragment_to_foodReportBottomSheetFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                result.putInt("imageSource", this.imageSource)
                result.putString("type", this.type)
                // A null array is stored as a key that holds null, not left out, so the key is
                // present for both lists even when they are null.
                result.putParcelableArray("foodFactList", this.foodFactList)
                result.putParcelableArray("foodUnitList", this.foodUnitList)
                result.putString("foodUnitName", this.foodUnitName)
                // Meal is tested for Parcelable first and then for Serializable. If it is neither,
                // no "meal" key is written.
                if (Parcelable::class.java.isAssignableFrom(Meal::class.java)) {
                    result.putParcelable("meal", this.meal as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Meal::class.java)) {
                    result.putSerializable("meal", this.meal as Serializable)
                }
                // java.util.Date is Serializable and not Parcelable, so the date goes through
                // putSerializable. A null date is stored as a null value.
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
        fun actionAddPersonalFoodLogBottomSheetFragmentToEmojiBottomSheetFragment(emojiNumber: Int):
                NavDirections = ActionAddPersonalFoodLogBottomSheetFragmentToEmojiBottomSheetFragment(emojiNumber)

        /**
         * Only title, imageSource and type are required. A call with just those three gives meal
         * LUNCH, dailyCalorie 0.0f, isFromPersonalFood false, and null lists, unit name and date.
         */
        fun actionAddPersonalFoodLogBottomSheetFragmentToFoodReportBottomSheetFragment(
            title: String,
            imageSource: Int,
            type: String,
            foodFactList: Array<FoodFactNameAmountModel>? = null,
            foodUnitList: Array<FoodUnit>? = null,
            foodUnitName: String? = null,
            meal: Meal = Meal.LUNCH,
            date: Date? = null,
            dailyCalorie: Float = 0.0f,
            isFromPersonalFood: Boolean = false
        ): NavDirections =
                ActionAddPersonalFoodLogBottomSheetFragmentToFoodReportBottomSheetFragment(
                        title, imageSource, type, foodFactList, foodUnitList, foodUnitName, meal,
                        date, dailyCalorie, isFromPersonalFood)
    }
}
