/*
 * Carries the arguments for the food report bottom sheet and rebuilds them from a Bundle.
 * fromBundle reads each key in turn. The keys title, imageSource and type must be present, and
 * title and type must also be non-null. The other keys fall back to the same defaults the
 * constructor declares. Parcelable arrays are cast element by element into typed arrays, while
 * meal and date are read as generic bundle values and cast. A missing required key or a null
 * required value stops parsing with IllegalArgumentException.
 */
package ir.aldefen.telranix.android.redesign.features.food.report

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ir.aldefen.telranix.android.domain.food.foodUnit.model.FoodUnit
import ir.aldefen.telranix.android.domain.food.foodfact.model.FoodFactNameAmountModel
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import java.io.Serializable
import java.util.Date

/**
 * An instance holds values that have already been parsed; fromBundle alone decides which ones are
 * required and which take defaults.
 */
data class FoodReportBottomSheetFragmentArgs(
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
) : NavArgs {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun fromBundle(bundle: Bundle): FoodReportBottomSheetFragmentArgs {
            // Sets the class loader before any read so that the custom Parcelable array elements
            // and the meal value can be unmarshalled with the app's own classes.
            bundle.setClassLoader(FoodReportBottomSheetFragmentArgs::class.java.classLoader)
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                // A present key that holds null is rejected too, so title is never null in the
                // result.
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __imageSource : Int
            if (bundle.containsKey("imageSource")) {
                // Only the key's presence is checked; getInt yields 0 when the stored value is not
                // an Int.
                __imageSource = bundle.getInt("imageSource")
            } else {
                throw IllegalArgumentException("Required argument \"imageSource\" is missing and does not have an android:defaultValue")
            }
            val __type : String?
            if (bundle.containsKey("type")) {
                __type = bundle.getString("type")
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            val __foodFactList : Array<FoodFactNameAmountModel>?
            if (bundle.containsKey("foodFactList")) {
                // getParcelableArray returns an Array<Parcelable>, and each element is cast, so an
                // element of another type throws ClassCastException. A present key with a null
                // value leaves the list null.
                __foodFactList = bundle.getParcelableArray("foodFactList")
                    ?.map { it as FoodFactNameAmountModel }?.toTypedArray()
            } else {
                __foodFactList = null
            }
            val __foodUnitList : Array<FoodUnit>?
            if (bundle.containsKey("foodUnitList")) {
                __foodUnitList = bundle.getParcelableArray("foodUnitList")
                    ?.map { it as FoodUnit }?.toTypedArray()
            } else {
                __foodUnitList = null
            }
            val __foodUnitName : String?
            if (bundle.containsKey("foodUnitName")) {
                __foodUnitName = bundle.getString("foodUnitName")
            } else {
                __foodUnitName = null
            }
            val __meal : Meal?
            if (bundle.containsKey("meal")) {
                // Throws UnsupportedOperationException only if Meal implements neither Parcelable
                // nor Serializable; otherwise the stored value is cast, and a stored null is
                // rejected below.
                if (Parcelable::class.java.isAssignableFrom(Meal::class.java) ||
                        Serializable::class.java.isAssignableFrom(Meal::class.java)) {
                    __meal = bundle.get("meal") as Meal?
                } else {
                    throw UnsupportedOperationException(Meal::class.java.name+" must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__meal == null) {
                    throw IllegalArgumentException("Argument \"meal\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing meal defaults to LUNCH, matching the constructor default.
                __meal = Meal.LUNCH
            }
            val __date : Date?
            if (bundle.containsKey("date")) {
                // java.util.Date implements Serializable, so this branch always takes the cast.
                // Unlike meal, a null date is accepted.
                if (Parcelable::class.java.isAssignableFrom(Date::class.java) ||
                        Serializable::class.java.isAssignableFrom(Date::class.java)) {
                    __date = bundle.get("date") as Date?
                } else {
                    throw UnsupportedOperationException(Date::class.java.name+" must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __date = null
            }
            val __dailyCalorie : Float
            if (bundle.containsKey("dailyCalorie")) {
                __dailyCalorie = bundle.getFloat("dailyCalorie")
            } else {
                // A missing dailyCalorie or isFromPersonalFood falls back to 0 or false, the
                // constructor defaults.
                __dailyCalorie = 0.0f
            }
            val __isFromPersonalFood : Boolean
            if (bundle.containsKey("isFromPersonalFood")) {
                __isFromPersonalFood = bundle.getBoolean("isFromPersonalFood")
            } else {
                __isFromPersonalFood = false
            }

            // The arguments are positional and follow the constructor's declared order.
            return FoodReportBottomSheetFragmentArgs(__title, __imageSource, __type,
                    __foodFactList, __foodUnitList, __foodUnitName, __meal, __date, __dailyCalorie,
                    __isFromPersonalFood)
        }
    }
}
