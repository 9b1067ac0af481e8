/*
 * Rebuilds the recipe detail screen's three string arguments from a navigation Bundle through
 * fromBundle, which reads each key independently. A missing key falls back to "-", while a key
 * that is present but holds null throws IllegalArgumentException.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe.detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class RecipeDetailFragmentArgs(
    val id: String,
    val image: String,
    val name: String,
) : NavArgs {
    companion object {
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        @JvmStatic
        fun fromBundle(bundle: Bundle): RecipeDetailFragmentArgs {
            // Set before any read so the Bundle unparcels its contents with this class's loader.
            bundle.classLoader = RecipeDetailFragmentArgs::class.java.classLoader
            val __id : String
            if (bundle.containsKey("id")) {
                __id = bundle.getString("id") ?:
                    throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
            } else {
                // Example: a Bundle holding only an id yields image and name of "-", so callers
                // cannot tell an absent value from a literal "-".
                __id = "-"
            }
            val __image : String
            if (bundle.containsKey("image")) {
                __image = bundle.getString("image") ?:
                    throw IllegalArgumentException("Argument \"image\" is marked as non-null but was passed a null value.")
            } else {
                __image = "-"
            }
            val __name : String
            if (bundle.containsKey("name")) {
                __name = bundle.getString("name") ?:
                    throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
            } else {
                __name = "-"
            }
            return RecipeDetailFragmentArgs(__id, __image, __name)
        }
    }
}
