/*
 * Provides view helpers: a click listener that ignores repeated taps within a time window, and two
 * data binding adapters. One adapter gives a view a filled background with uniformly rounded
 * corners. The other sets a view's top margin from a layout attribute.
 */
package ir.aldefen.telranix.android.redesign.util.bindingAdapter

import android.content.res.ColorStateList
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * Each call installs a new listener with its own lastClickTime, so a click within debounceTime
 * milliseconds of the last handled click is dropped.
 */
fun View.blockingClickListener(debounceTime: Long = 1200L, action: () -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        private var lastClickTime = 0L

        override fun onClick(v: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime)
                return
            action()
            // The time is stored after action returns, so the window counts from the end of the
            // action; if action throws, lastClickTime keeps its old value.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}

/**
 * Both attributes are listed in one adapter, so with the default requireAll the layout must set
 * both for it to run.
 */
@BindingAdapter("session:background", "session:cornerRadius")
fun View.createCustomRoundedBackground(c_view_background_color: Int, c_view_corner_radius: Float) {
    val shapePathModel = ShapeAppearanceModel
        .builder()
        .setAllCornerSizes(c_view_corner_radius)
        .setAllCorners(RoundedCornerTreatment())
        .build()

    val drawable = MaterialShapeDrawable(shapePathModel)
    drawable.fillColor = ColorStateList.valueOf(c_view_background_color)
    // This replaces whatever background the view had before.
    background = drawable
}

@BindingAdapter("android:layout_marginTop")
fun View.setLayoutMarginTop(marginTop: Float) {
    val params = layoutParams
    // Nothing happens when layoutParams is null or lacks margins. The float is truncated, so 12.7
    // gives a 12 pixel top margin, and the other margins keep their values.
    if (params is ViewGroup.MarginLayoutParams) {
        val marginEnd = params.marginEnd
        val marginStart = params.marginStart
        val marginBottom = params.bottomMargin
        params.marginStart = marginStart
        params.topMargin = marginTop.toInt()
        params.marginEnd = marginEnd
        params.bottomMargin = marginBottom
        requestLayout()
    }
}
