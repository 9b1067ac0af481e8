/*
 * Holds the typed navigation arguments for the amount-change bottom sheet, and fromBundle rebuilds
 * them from a Bundle. fromBundle reads each key in turn. It fills in defaults for amount and
 * unitName when their keys are absent. It throws IllegalArgumentException when the foodUnitsArray
 * or unitId key is missing, or when a non-nullable value is null. equals, hashCode and toString
 * treat the array by content, so two instances holding equal units in different array objects
 * compare equal.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe.detail.unit

import android.os.Bundle
import androidx.navigation.NavArgs
import ir.aldefen.telranix.android.domain.recipe.model.detail.RecipeFoodUnitRatioUnitModel

class ChangeRecipeFactAmountBottomSheetFragmentArgs(

    val foodUnitsArray: Array<RecipeFoodUnitRatioUnitModel>,
    val unitId: String?,
    val amount: Float,
    val unitName: String
) :
    NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ChangeRecipeFactAmountBottomSheetFragmentArgs

        if (!foodUnitsArray.contentEquals(other.foodUnitsArray)) return false
        if (unitId != other.unitId) return false
        // Uses Float.compareTo rather than == so NaN matches NaN and 0f differs from -0f, which
        // keeps equals consistent with amount.hashCode().
        if (amount.compareTo(other.amount) != 0) return false
        if (unitName != other.unitName) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the array's content hash and folds in each field with multiplier 31; a null
        // unitId adds 0.
        var result = foodUnitsArray.contentHashCode()
        result = 31 * result + (unitId?.hashCode() ?: 0)
        result = 31 * result + amount.hashCode()
        result = 31 * result + unitName.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChangeRecipeFactAmountBottomSheetFragmentArgs(foodUnitsArray=${
            foodUnitsArray.contentToString()
        }, unitId=$unitId, amount=$amount, unitName=$unitName)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangeRecipeFactAmountBottomSheetFragmentArgs {
            // Sets the class loader so the parcelled array elements can be read back as
            // RecipeFoodUnitRatioUnitModel.
            bundle.setClassLoader(ChangeRecipeFactAmountBottomSheetFragmentArgs::class.java.classLoader)
            val __amount: Float
            if (bundle.containsKey("amount")) {
                __amount = bundle.getFloat("amount")
            } else {
                // A missing amount key yields 0f.
                __amount = 0f
            }
            val __foodUnitsArray : Array<RecipeFoodUnitRatioUnitModel>?
            if (bundle.containsKey("foodUnitsArray")) {
                // Each element is cast to RecipeFoodUnitRatioUnitModel, and an element of any
                // other type throws ClassCastException; a null array is caught by the check below.
                __foodUnitsArray = bundle.getParcelableArray("foodUnitsArray")?.map { it as RecipeFoodUnitRatioUnitModel }?.toTypedArray()
                if (__foodUnitsArray == null) {
                    throw IllegalArgumentException("Argument \"foodUnitsArray\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"foodUnitsArray\" is missing and does not have an android:defaultValue")
            }
            var __amountUnit: String
            if (bundle.containsKey("unitName")) {
                __amountUnit = bundle.getString("unitName") ?: throw IllegalArgumentException("Argument \"unitName\" is marked as non-null but was passed a null value.")
            } else {
                // An absent unitName key falls back to "-", but a key present with a null value
                // throws above.
                __amountUnit = "-"
            }
            val __unitId : String?
            if (bundle.containsKey("unitId")) {
                // The unitId key must exist, but its value may be null.
                __unitId = bundle.getString("unitId")
            } else {
                throw IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue")
            }
            return ChangeRecipeFactAmountBottomSheetFragmentArgs(__foodUnitsArray, __unitId, __amount, __amountUnit)
        }
    }
}
