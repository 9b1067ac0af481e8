/*
 * Holds the arguments of the add-recipe-food-to-meal sheet and rebuilds them from a navigation
 * Bundle. fromBundle reads each key in turn: foodUnitRatios is required, and every other key falls
 * back to its default when absent. equals, hashCode and toString are overridden so the array
 * argument is compared, hashed and printed by its contents.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe.detail.addfoodtomeal

import android.os.Bundle
import androidx.navigation.NavArgs
import ir.aldefen.telranix.android.domain.recipe.model.detail.RecipeFoodUnitRatioModel

/**
 * foodUnitRatios is the only parameter without a default, so it is the one argument every caller
 * must supply.
 */
data class AddRecipeFoodToMealBottomSheetFragmentArgs(
    val foodUnitRatios: Array<RecipeFoodUnitRatioModel>,
    val foodId: String = "-",
    val foodName: String = "-",
    val amount: Float = 0f,
    val foodFactCalorie: Int = 0,
    val unitId: String = "-"
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddRecipeFoodToMealBottomSheetFragmentArgs {
            // The class loader is set before reading so the parcelable array can be rebuilt into
            // this app's model classes.
            bundle.setClassLoader(AddRecipeFoodToMealBottomSheetFragmentArgs::class.java.classLoader)
            val __foodUnitRatios : Array<RecipeFoodUnitRatioModel>?
            if (bundle.containsKey("foodUnitRatios")) {
                val __array = bundle.getParcelableArray("foodUnitRatios")
                if (__array != null) {
                    // The parcelable array is untyped, so each element is cast; an element of any
                    // other type throws ClassCastException here.
                    __foodUnitRatios = __array.map { it as RecipeFoodUnitRatioModel }.toTypedArray()
                } else {
                    __foodUnitRatios = null
                }
            } else {
                throw IllegalArgumentException("Required argument \"foodUnitRatios\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but holds null also fails here, so a missing array and a null
            // array both throw, each with its own message.
            if (__foodUnitRatios == null) {
                throw IllegalArgumentException("Argument \"foodUnitRatios\" is marked as non-null but was passed a null value.")
            }
            val __foodId : String
            // An absent key gives "-", but a key present with a null string throws; the same rule
            // holds for foodName and unitId.
            if (bundle.containsKey("foodId")) {
                __foodId = bundle.getString("foodId") ?:
                    throw IllegalArgumentException("Argument \"foodId\" is marked as non-null but was passed a null value.")
            } else {
                __foodId = "-"
            }
            val __foodName : String
            if (bundle.containsKey("foodName")) {
                __foodName = bundle.getString("foodName") ?:
                    throw IllegalArgumentException("Argument \"foodName\" is marked as non-null but was passed a null value.")
            } else {
                __foodName = "-"
            }
            val __amount : Float
            // Bundle.getFloat returns 0f if the stored value is not a Float, so a wrongly typed
            // amount reads as 0f without an error.
            if (bundle.containsKey("amount")) {
                __amount = bundle.getFloat("amount")
            } else {
                __amount = 0f
            }
            val __foodFactCalorie : Int
            if (bundle.containsKey("foodFactCalorie")) {
                __foodFactCalorie = bundle.getInt("foodFactCalorie")
            } else {
                __foodFactCalorie = 0
            }
            val __unitId : String
            if (bundle.containsKey("unitId")) {
                __unitId = bundle.getString("unitId") ?:
                    throw IllegalArgumentException("Argument \"unitId\" is marked as non-null but was passed a null value.")
            } else {
                __unitId = "-"
            }
            return AddRecipeFoodToMealBottomSheetFragmentArgs(__foodUnitRatios, __foodId, __foodName,
                    __amount, __foodFactCalorie, __unitId)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddRecipeFoodToMealBottomSheetFragmentArgs) return false

        // contentEquals compares elements, so two args built from equal but distinct arrays are
        // equal; a reference check would call them different.
        if (!foodUnitRatios.contentEquals(other.foodUnitRatios)) return false
        if (foodId != other.foodId) return false
        if (foodName != other.foodName) return false
        // Float.compareTo treats NaN as equal to NaN and tells 0.0 from -0.0, unlike ==.
        if (amount.compareTo(other.amount) != 0) return false
        if (foodFactCalorie != other.foodFactCalorie) return false
        if (unitId != other.unitId) return false
        return true
    }

    override fun hashCode(): Int {
        // contentHashCode keeps hashCode in line with the content-based equals.
        var result = foodUnitRatios.contentHashCode()
        result = 31 * result + foodId.hashCode()
        result = 31 * result + foodName.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + foodFactCalorie
        result = 31 * result + unitId.hashCode()
        return result
    }

    override fun toString(): String {
        // contentToString prints the array's elements instead of its identity.
        return "AddRecipeFoodToMealBottomSheetFragmentArgs(foodUnitRatios=${foodUnitRatios.contentToString()}" +
                ", foodId=$foodId, foodName=$foodName, amount=$amount, foodFactCalorie=$foodFactCalorie" +
                ", unitId=$unitId)"
    }
}
