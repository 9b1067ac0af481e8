/*
 * Carries the disease sheet's single required argument: an array of already-selected disease
 * names. fromBundle rejects a bundle where that array is missing or null, and equals and hashCode
 * compare the array by its contents.
 */
package ir.aldefen.telranix.android.redesign.features.profile

import android.os.Bundle
import androidx.navigation.NavArgs

data class EditDiseasesBottomSheetFragmentArgs(
    val selectedDisease: Array<String>
) : NavArgs {
    /**
     * Arrays compare by reference by default, so contentEquals is used to let equal name lists
     * match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditDiseasesBottomSheetFragmentArgs) return false

        if (!selectedDisease.contentEquals(other.selectedDisease)) return false

        return true
    }

    override fun hashCode(): Int {
        return selectedDisease.contentHashCode()
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditDiseasesBottomSheetFragmentArgs {
            bundle.classLoader = EditDiseasesBottomSheetFragmentArgs::class.java.classLoader
            val __selectedDisease : Array<String>?
            if (bundle.containsKey("selectedDisease")) {
                // A key that is present but holds null is rejected, because the argument is
                // non-null.
                __selectedDisease = bundle.getStringArray("selectedDisease")
                        ?: throw IllegalArgumentException("Argument \"selectedDisease\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"selectedDisease\" is missing and does not have an android:defaultValue")
            }
            return EditDiseasesBottomSheetFragmentArgs(__selectedDisease)
        }
    }
}
