package ir.aldefen.telranix.android.redesign.features.food.util

import android.widget.ImageView
import androidx.databinding.BindingAdapter

object OnboardingBindingAdapters {

    /**
     * Binding adapter to set an image resource on an `ImageView` from an integer resource ID.
     *
     * This function is used as a custom binding adapter in data binding for setting image resources on an `ImageView`.
     * It takes an integer resource ID and sets it as the image resource of the given `ImageView` if the ID is not null.
     *
     * @param imageView The `ImageView` to set the image resource on.
     * @param resourceId The integer resource ID of the image to be set. If null, no image will be set.
     */
    @JvmStatic
    @BindingAdapter("imageResource")
    fun setImageResource(imageView: ImageView, resourceId: Int?) {
        // A null ID leaves the current image unchanged rather than clearing it, so a reused view
        // keeps its previous picture.
        resourceId?.let { imageView.setImageResource(it) }
    }
}
