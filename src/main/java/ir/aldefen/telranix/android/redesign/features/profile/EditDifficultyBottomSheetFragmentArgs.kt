/*
 * Holds the arguments for the difficulty-editing sheet: a required array of DifficultyDomain and
 * an optional selected one. fromBundle rebuilds them from a Bundle and fails with
 * IllegalArgumentException when the list is absent or null. It fails with
 * UnsupportedOperationException when DifficultyDomain is neither Parcelable nor Serializable.
 * equals and hashCode treat the array by content, so two instances holding equal elements in the
 * same order match.
 */
package ir.aldefen.telranix.android.redesign.features.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ir.aldefen.telranix.android.domain.diet.model.dificality.DifficultyDomain
import java.io.Serializable

data class EditDifficultyBottomSheetFragmentArgs(
    val difficultyList: Array<DifficultyDomain>,
    val selectedDifficulty: DifficultyDomain? = null
) : NavArgs {
    /**
     * The data-class default would compare the array by reference, so the array is checked element
     * by element here instead.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditDifficultyBottomSheetFragmentArgs) return false

        if (!difficultyList.contentEquals(other.difficultyList)) return false
        if (selectedDifficulty != other.selectedDifficulty) return false

        return true
    }

    /**
     * Stays consistent with equals by hashing the array's contents; for example, a null selection
     * adds 0 after the list hash is multiplied by 31.
     */
    override fun hashCode(): Int {
        var result = difficultyList.contentHashCode()
        result = 31 * result + (selectedDifficulty?.hashCode() ?: 0)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditDifficultyBottomSheetFragmentArgs {
            // The bundle's class loader is set to this class's loader so stored app types can be
            // unmarshalled when read.
            bundle.classLoader = EditDifficultyBottomSheetFragmentArgs::class.java.classLoader
            val __selectedDifficulty : DifficultyDomain?
            if (bundle.containsKey("selectedDifficulty")) {
                // The runtime type check decides whether the stored value may be read back through
                // the untyped get and cast.
                if (Parcelable::class.java.isAssignableFrom(DifficultyDomain::class.java) ||
                        Serializable::class.java.isAssignableFrom(DifficultyDomain::class.java)) {
                    __selectedDifficulty = bundle.get("selectedDifficulty") as DifficultyDomain?
                } else {
                    throw
                            UnsupportedOperationException(DifficultyDomain::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                 // An absent key gives null, which matches the constructor's default for
                 // selectedDifficulty.
                 __selectedDifficulty = null
            }
            val __difficultyList : Array<DifficultyDomain>?
            if (bundle.containsKey("difficultyList")) {
                // getParcelableArray yields Parcelable elements, so each one is cast to
                // DifficultyDomain and collected into a new typed array.
                __difficultyList = bundle.getParcelableArray("difficultyList")?.map { it as DifficultyDomain }?.toTypedArray() ?: throw IllegalArgumentException("Argument \"difficultyList\" is marked as non-null but was passed a null value.")
            } else {
                // The list has no default value, so a bundle without it cannot produce an
                // instance.
                throw IllegalArgumentException("Required argument \"difficultyList\" is missing and does not have an android:defaultValue")
            }
            return EditDifficultyBottomSheetFragmentArgs(__difficultyList, __selectedDifficulty)
        }
    }
}
