/*
 * Holds one period's current and past step counts and turns them into a chart ceiling and a
 * comparison sentence. max() pads the larger count, and message() joins a current-period label, a
 * comparison word and a past-period label. The labels depend on stepType, and the comparison word
 * depends on the two counts.
 */
package ir.aldefen.telranix.android.redesign.features.step.model

import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.step.StepType

data class StepLogCurrentAndPastModel(
    val currentText: Int = R.string.today,
    val pastText: Int = R.string.yesterday,
    val currentSteps: Int = 0,
    val pastSteps: Int = 0,
    val currentPerDayAverageSteps: Int = 0,
    val pastPerDayAverageSteps: Int = 0,
    val stepType: StepType = StepType.DAILY
) {

    /**
     * Uses integer math, so the padding is truncated. For 1234 and 900, 1234*20/100 = 246 is
     * added, giving 1480. If both counts are 0, the result is 0.
     */
    fun max(): Int {
        val maxInt = Math.max(currentSteps, pastSteps)
        // Leaves 20 percent headroom above the larger value
        return maxInt * 20 / 100 + maxInt
    }

    fun message(): String {
        val compare = compareLabel()
        val current = currentPeriodLabel()
        val past = pastPeriodLabel()
        return "$current $compare $past قدم زدین"
    }

    /**
     * Equal counts are checked first, so the else branch only covers currentSteps below pastSteps.
     */
    private fun compareLabel(): String = when {
        pastSteps == currentSteps -> "به اندازه"
        currentSteps > pastSteps -> "بیشتراز"
        else -> "کمتر از"
    }

    /**
     * The when has no else, so it must cover every StepType value. A new type needs a branch here
     * and in pastPeriodLabel.
     */
    private fun currentPeriodLabel(): String = when (stepType) {
        StepType.DAILY -> "امروز"
        StepType.WEEKLY -> "این هفته"
        StepType.MONTHLY -> "این ماه"
        StepType.YEARLY -> "امسال"
    }

    private fun pastPeriodLabel(): String = when (stepType) {
        StepType.DAILY -> "دیروز"
        StepType.WEEKLY -> "هفته پیش"
        StepType.MONTHLY -> "ماه پیش"
        StepType.YEARLY -> "سال پیش"
    }
}
