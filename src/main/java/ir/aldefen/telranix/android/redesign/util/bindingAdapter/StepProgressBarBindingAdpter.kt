package ir.aldefen.telranix.android.redesign.util.bindingAdapter

import androidx.databinding.BindingAdapter

import ir.aldefen.telranix.android.redesign.util.stepbar.StepProgressBar

/**
 * StepProgressBar's Kotlin properties take the values; a call of setProgressPercent/setStepCount here
 * would reach these extensions again.
 */
@BindingAdapter("percent")
fun StepProgressBar.setProgressPercent(progress: Float) {
    this.progressPercent = progress
}
@BindingAdapter("count")
fun StepProgressBar.setStepCount(steps: Int) {
    this.stepCount = steps
}
