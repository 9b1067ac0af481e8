/*
 * Rebuilds the food-log actions sheet's navigation arguments from a Bundle. fromBundle reads each
 * key in turn and passes the results to the data class constructor. foodLogId must be present and
 * non-null. The other eight keys fall back to the constructor's own defaults when absent. A String
 * or FoodLogType key that is present but holds null throws IllegalArgumentException rather than
 * using the default. The bundle's class loader is set before any value is read.
 */
package ir.aldefen.telranix.android.redesign.features.food.foodlog

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ir.aldefen.telranix.android.domain.food.FoodLogType
import java.io.Serializable

/**
 * Defaults here match the fallbacks in fromBundle, so a missing key and a Kotlin call that omits
 * the parameter produce the same value.
 */
data class FoodLogActionsBottomSheetFragmentArgs(
    val foodLogId: String,
    val foodLogType: FoodLogType = FoodLogType.FOOD_LOG,
    val aiImageUrl: String = "",
    val aiMeal: String = "",
    val aiSource: String = "AI_IMAGE",
    val openAiResultOnEdit: Boolean = false,
    val foodLogCount: Int = 1,
    val aiItemOnly: Boolean = false,
    val aiAnalysisIdOnLastItem: String = "",
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FoodLogActionsBottomSheetFragmentArgs {
            // Done first so that Parcelable or Serializable values, such as foodLogType, are
            // unmarshalled with this class's loader.
            bundle.setClassLoader(FoodLogActionsBottomSheetFragmentArgs::class.java.classLoader)
            val __foodLogId : String
            if (bundle.containsKey("foodLogId")) {
                // The key must exist, and its value must not be null; either failure throws.
                __foodLogId = bundle.getString("foodLogId") ?: throw java.lang.IllegalArgumentException("Argument \"foodLogId\" is marked as non-null but was passed a null value.")
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"foodLogId\" is missing and does not have an android:defaultValue")
            }
            val __foodLogType : FoodLogType
            if (bundle.containsKey("foodLogType")) {
                // This tests the class, not the stored value, so it gives the same outcome on
                // every call.
                if (Parcelable::class.java.isAssignableFrom(FoodLogType::class.java) || Serializable::class.java.isAssignableFrom(FoodLogType::class.java)) {
                    // If the key holds an object of another type, the cast throws
                    // ClassCastException instead of falling back to FOOD_LOG.
                    __foodLogType = bundle.get("foodLogType") as FoodLogType? ?: throw java.lang.IllegalArgumentException("Argument \"foodLogType\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(FoodLogType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __foodLogType = FoodLogType.FOOD_LOG
            }
            val __aiImageUrl : String
            if (bundle.containsKey("aiImageUrl")) {
                __aiImageUrl = bundle.getString("aiImageUrl") ?: throw java.lang.IllegalArgumentException("Argument \"aiImageUrl\" is marked as non-null but was passed a null value.")
            } else {
                __aiImageUrl = ""
            }
            val __aiMeal : String
            if (bundle.containsKey("aiMeal")) {
                __aiMeal = bundle.getString("aiMeal") ?: throw java.lang.IllegalArgumentException("Argument \"aiMeal\" is marked as non-null but was passed a null value.")
            } else {
                __aiMeal = ""
            }
            val __aiSource : String
            if (bundle.containsKey("aiSource")) {
                __aiSource = bundle.getString("aiSource") ?: throw java.lang.IllegalArgumentException("Argument \"aiSource\" is marked as non-null but was passed a null value.")
            } else {
                __aiSource = "AI_IMAGE"
            }
            val __openAiResultOnEdit : Boolean
            if (bundle.containsKey("openAiResultOnEdit")) {
                // Bundle.getBoolean returns false when the key maps to a non-Boolean, so a
                // mistyped value reads as false without error.
                __openAiResultOnEdit = bundle.getBoolean("openAiResultOnEdit")
            } else {
                __openAiResultOnEdit = false
            }
            // There is no range check, so 0 or a negative count passes through. A non-Int value
            // under this key reads as 0, not the default of 1.
            val __foodLogCount : Int = if (bundle.containsKey("foodLogCount")) {
                bundle.getInt("foodLogCount")
            } else {
                1
            }
            val __aiItemOnly : Boolean
            if (bundle.containsKey("aiItemOnly")) {
                __aiItemOnly = bundle.getBoolean("aiItemOnly")
            } else {
                __aiItemOnly = false
            }
            val __aiAnalysisIdOnLastItem : String
            if (bundle.containsKey("aiAnalysisIdOnLastItem")) {
                __aiAnalysisIdOnLastItem = bundle.getString("aiAnalysisIdOnLastItem") ?: throw java.lang.IllegalArgumentException("Argument \"aiAnalysisIdOnLastItem\" is marked as non-null but was passed a null value.")
            } else {
                __aiAnalysisIdOnLastItem = ""
            }
            // Arguments are positional and must stay in constructor order.
            return FoodLogActionsBottomSheetFragmentArgs(__foodLogId, __foodLogType, __aiImageUrl, __aiMeal, __aiSource, __openAiResultOnEdit, __foodLogCount, __aiItemOnly, __aiAnalysisIdOnLastItem)
        }
    }
}
