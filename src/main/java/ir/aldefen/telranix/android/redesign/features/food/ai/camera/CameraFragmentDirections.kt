/*
 * Builds the navigation action from the camera screen to the image preview screen by putting the
 * image URI string into a Bundle under the key "imageUri". Callers use the companion factory,
 * which returns the data class typed as NavDirections.
 */
package ir.aldefen.telranix.android.redesign.features.food.ai.camera

import android.os.Bundle
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.redesign.R

abstract class CameraFragmentDirections private constructor() {
    data class ActionCameraFragmentToAiImagePreviewFragment(
        private val imageUri: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_cameraFragment_to_aiImagePreviewFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The Bundle is built fresh on every read of arguments, so no two navigations
                // share one instance.
                result.putString("imageUri", this.imageUri)
                return result
            }
    }

    companion object {
        fun actionCameraFragmentToAiImagePreviewFragment(imageUri: String): NavDirections =
            ActionCameraFragmentToAiImagePreviewFragment(imageUri)
    }
}
