/*
 * Holds the arguments the unit list bottom sheet receives and rebuilds them from a Bundle.
 * fromBundle requires a "units" key holding a non-null array and defaults selectedUnitId when its
 * key is absent. equals, hashCode and toString treat the array by content rather than by
 * reference.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe.detail.unit

import android.os.Bundle
import androidx.navigation.NavArgs
import ir.aldefen.telranix.android.domain.recipe.model.detail.RecipeFoodUnitRatioUnitModel

class RecipeUnitListBottomSheetFragmentArgs(
    val units: Array<RecipeFoodUnitRatioUnitModel>,
    val selectedUnitId: String
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RecipeUnitListBottomSheetFragmentArgs

        // Compares element by element, so equal units held in separate arrays still match.
        if (!units.contentEquals(other.units)) return false
        if (selectedUnitId != other.selectedUnitId) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the id hash into the array content hash with multiplier 31, covering the same
        // fields equals checks.
        var result = units.contentHashCode()
        result = 31 * result + selectedUnitId.hashCode()
        return result
    }

    override fun toString(): String {
        return "RecipeUnitListBottomSheetFragmentArgs(units=${
            units.contentToString()
        }, selectedUnitId=$selectedUnitId)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RecipeUnitListBottomSheetFragmentArgs {
            // Sets the class loader so the parcelled elements can be read back as
            // RecipeFoodUnitRatioUnitModel.
            bundle.setClassLoader(RecipeUnitListBottomSheetFragmentArgs::class.java.classLoader)
            var __selectedUnitId: String
            if (bundle.containsKey("selectedUnitId")) {
                __selectedUnitId = bundle.getString("selectedUnitId") ?: throw IllegalArgumentException("Argument \"selectedUnitId\" is marked as non-null but was passed a null value.")
            } else {
                // A missing key gives "-", while a key present with a null value throws above.
                __selectedUnitId = "-"
            }
            val __units : Array<RecipeFoodUnitRatioUnitModel>?
            if (bundle.containsKey("units")) {
                // Each Parcelable is cast to RecipeFoodUnitRatioUnitModel and copied into a new
                // typed array; if getParcelableArray returns null, __units stays null and the
                // check below throws.
                __units = bundle.getParcelableArray("units")?.map { it as RecipeFoodUnitRatioUnitModel }?.toTypedArray()
                if (__units == null) {
                    throw IllegalArgumentException("Argument \"units\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Unlike selectedUnitId, units has no default, so a Bundle without this key cannot
                // produce arguments.
                throw IllegalArgumentException("Required argument \"units\" is missing and does not have an android:defaultValue")
            }
            return RecipeUnitListBottomSheetFragmentArgs(__units, __selectedUnitId)
        }
    }
}
