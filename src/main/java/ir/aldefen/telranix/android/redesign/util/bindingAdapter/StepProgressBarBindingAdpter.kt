package ir.aldefen.telranix.android.redesign.util.bindingAdapter

import androidx.databinding.BindingAdapter

import ir.aldefen.telranix.android.redesign.util.stepbar.StepProgressBar

/**
 * Kotlin resolves a member before an extension, so this call reaches the StepProgressBar method
 * and does not recurse.
 */
@BindingAdapter("percent")
fun StepProgressBar.setProgressPercent(progress: Float) {
    this.setProgressPercent(progress)
}
@BindingAdapter("count")
fun StepProgressBar.setStepCount(steps: Int) {
    this.setStepCount(steps)
}
