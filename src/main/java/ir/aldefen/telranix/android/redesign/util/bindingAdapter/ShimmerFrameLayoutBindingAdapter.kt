/*
 * Runs the shimmer on the ShimmerFrameLayout only when startAnimation is true; false or null stops
 * it.
 */
package ir.aldefen.telranix.android.redesign.util.bindingAdapter

import androidx.databinding.BindingAdapter

import com.facebook.shimmer.ShimmerFrameLayout

@BindingAdapter("startAnimation")
public fun ShimmerFrameLayout.startShimmerAnimation(startAnimation: Boolean?) {
    if (startAnimation != null) {

        if (startAnimation)
            this.startShimmer()
        else
            this.stopShimmer()
    } else {
        this.stopShimmer()
    }
}
