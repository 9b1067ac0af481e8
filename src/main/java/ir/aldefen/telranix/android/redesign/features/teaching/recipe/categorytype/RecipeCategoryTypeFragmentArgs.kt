/*
 * Rebuilds the fragment's three navigation arguments from a Bundle. Any key that is absent falls
 * back to "-", while a key that is present but holds null raises IllegalArgumentException.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe.categorytype

import android.os.Bundle

import androidx.navigation.NavArgs

data class RecipeCategoryTypeFragmentArgs(
    val categoryId: String,
    val type: String,
    val typeTitle: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RecipeCategoryTypeFragmentArgs {
            // Sets the class loader that the bundle uses when it reads back parcelled values.
            bundle.setClassLoader(RecipeCategoryTypeFragmentArgs::class.java.classLoader)
            // A "-" default goes into the args when the key is missing, so the fragment can
            // receive "-" as a real value.
            var categoryId = "-"
            if (bundle.containsKey("categoryId")) {
                // containsKey is true for a key stored with a null value, which is why the null
                // case throws here rather than using the default.
                categoryId = bundle.getString("categoryId")
                    ?: throw IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.")
            }

            var type = "-"
            if (bundle.containsKey("type")) {
                type = bundle.getString("type")
                    ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
            }

            var typeTitle = "-"
            if (bundle.containsKey("typeTitle")) {
                typeTitle = bundle.getString("typeTitle")
                    ?: throw IllegalArgumentException("Argument \"typeTitle\" is marked as non-null but was passed a null value.")
            }
            return RecipeCategoryTypeFragmentArgs(categoryId, type, typeTitle)
        }
    }
}
