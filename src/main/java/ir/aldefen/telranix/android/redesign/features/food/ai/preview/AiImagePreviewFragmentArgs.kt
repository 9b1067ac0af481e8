/*
 * Carries the single required navigation argument, imageUri, to the preview screen. fromBundle
 * rebuilds it from a Bundle and rejects a Bundle without a usable value.
 */
package ir.aldefen.telranix.android.redesign.features.food.ai.preview

import android.os.Bundle
import androidx.navigation.NavArgs

data class AiImagePreviewFragmentArgs(
    val imageUri: String
) : NavArgs {
    override fun toString(): String = "AiImagePreviewFragmentArgs(" + "imageUri=" + imageUri + ")"

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): AiImagePreviewFragmentArgs {
            // Lets the Bundle unparcel its contents with this class's loader before any key is
            // read.
            bundle.setClassLoader(AiImagePreviewFragmentArgs::class.java.classLoader)
            val __imageUri : String?
            if (bundle.containsKey("imageUri")) {
                __imageUri = bundle.getString("imageUri")
                if (__imageUri == null) {
                    throw IllegalArgumentException("Argument \"imageUri\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"imageUri\" is missing and does not have an android:defaultValue")
            }
            return AiImagePreviewFragmentArgs(__imageUri)
        }
    }
}
