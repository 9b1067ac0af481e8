/*
 * Reads the video player screen's four navigation arguments from a Bundle into a data class. An
 * absent string key falls back to "-" and an absent seekTime falls back to 0L. A string key that
 * is present with a null value is rejected.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe.player

import android.os.Bundle
import androidx.navigation.NavArgs

data class RecipeVideoPlayerFragmentArgs(
    val imagePath: String,
    val videoPath: String,
    val name: String,
    val seekTime: Long
) : NavArgs {
    companion object {
        /**
         * Example: a bundle holding only videoPath gives imagePath and name of "-" and a seekTime
         * of 0. A videoPath mapped to null throws IllegalArgumentException.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): RecipeVideoPlayerFragmentArgs {
            val __imagePath: String
            val __videoPath: String
            val __name: String
            val __seekTime: Long
            bundle.setClassLoader(RecipeVideoPlayerFragmentArgs::class.java.classLoader)
            __imagePath = if (bundle.containsKey("imagePath")) {
                val imagePath = bundle.getString("imagePath")
                if (imagePath != null) {
                    imagePath
                } else {
                    throw IllegalArgumentException("Argument \"imagePath\" is marked as non-null but was passed a null value.")
                }
            } else {
                "-"
            }
            __videoPath = if (bundle.containsKey("videoPath")) {
                val videoPath = bundle.getString("videoPath")
                if (videoPath != null) {
                    videoPath
                } else {
                    throw IllegalArgumentException("Argument \"videoPath\" is marked as non-null but was passed a null value.")
                }
            } else {
                "-"
            }
            __name = if (bundle.containsKey("name")) {
                val name = bundle.getString("name")
                if (name != null) {
                    name
                } else {
                    throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
                }
            } else {
                "-"
            }
            // A present key is read with getLong, which returns 0 when the stored value is not a
            // Long.
            __seekTime = if (bundle.containsKey("seekTime")) {
                bundle.getLong("seekTime")
            } else {
                0L
            }
            return RecipeVideoPlayerFragmentArgs(
                imagePath = __imagePath,
                videoPath = __videoPath,
                name = __name,
                seekTime = __seekTime
            )
        }
    }
}
