/*
 * Binds setIndicatorColor to a color resource id and applies it as the indicator color.
 */
package ir.aldefen.telranix.android.redesign.util.bindingAdapter

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.google.android.material.progressindicator.CircularProgressIndicator

@BindingAdapter("setIndicatorColor")
fun CircularProgressIndicator.setIndicatorColorRes(@ColorRes colorResId: Int) {
    // The id is resolved through the view's context because setIndicatorColor takes a color int,
    // not a resource id.
    setIndicatorColor(ContextCompat.getColor(context, colorResId))
}
