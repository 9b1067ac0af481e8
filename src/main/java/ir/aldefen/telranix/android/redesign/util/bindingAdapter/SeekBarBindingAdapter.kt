/*
 * Binding adapters for SeekBar: blocking touch, trimming padding, and filling a DottedSeekBar with
 * progress, limit markers and a background. setData fixes max at 100, so progress and limit are on
 * a 0–100 scale.
 */
package ir.aldefen.telranix.android.redesign.util.bindingAdapter

import android.widget.SeekBar
import androidx.databinding.BindingAdapter
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.util.seekbar.DottedSeekBar
import ir.aldefen.telranix.android.redesign.util.seekbar.SeekBarData

/**
 * The listener consumes every touch so the thumb can't be dragged; passing false does not remove a
 * listener set earlier.
 */
@BindingAdapter("disableTouch")
fun SeekBar.disableTouch(disableTouch: Boolean){
   if (disableTouch)
        setOnTouchListener { _, _ ->
            true
        }
}

/**
 * With requireAll = false, a missing float arrives as 0f.
 */
@BindingAdapter(value = ["seekbarProgress", "seekbarMax"], requireAll = false)
fun DottedSeekBar.setData(currentProgress: Float,limitProgress: Float) {
    // SeekBarData gets at least 7, e.g. 3 becomes 7, while the bar's own progress below 7 is shown
    // as 0.
    val data = SeekBarData(
        currentProgress = maxOf(7f, currentProgress),//min dot is [7]
        currentProgressImage = R.drawable.ic_progress_calorie,
        limitProgress = limitProgress,
        limitImage = R.drawable.line_50,
        gainedProgress = limitProgress,
        gainedImage = R.drawable.ic_progress_tik,
        gainedViewColor = R.color.secondary,
    )
    // At or over the limit the "over" background is used, e.g. current 80 with limit 75.
    this.progressDrawable = if(currentProgress >= limitProgress)
        resources.getDrawable(R.drawable.dotted_seekbar_background_over)
    else
        resources.getDrawable(R.drawable.dotted_seekbar_background)
    this.max = 100
    // Progress is truncated, e.g. 42.9 becomes 42; anything under 7 shows as 0.
    this.progress = currentProgress.toInt().let { if (it < 7) 0 else it }
    this.initData(progressData = data)
}

@BindingAdapter("trimPadding")
fun SeekBar.trimPadding(trimPadding: Boolean){
    // Only true removes the padding; false leaves the existing padding.
    if (trimPadding)
        setPadding(0, 0, 0, 0)
}
