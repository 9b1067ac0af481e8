/*
 * Keeps a day's calorie and macro figures for the dashboard and derives from them the remaining
 * calories, progress-bar percentages and a signed label. On a cheat day, the allowance is
 * weightFixCalorie instead of dailyCalorie. All mutable, nothing cached: each function recomputes
 * from current fields.
 */
package ir.aldefen.telranix.android.redesign.features.dashboard.model

import kotlin.math.abs
import kotlin.math.max

public data class DashboardCalorieAndFactsModel(
    var dailyCalorie: Int = 0,
    var gainedCalorie: Int = 0,
    var burnedActivityLogCalorie: Int = 0,
    var burnedStepLogCalorie: Int = 0,
    var totalGainedFat: String = "0",
    var totalGainedCarbohydrate: String = "0",
    var totalGainedProtein: String = "0",
    var currentDayIsCheat: Boolean = false,
    var weightFixCalorie: Int = 0,
    var expand: Boolean = false,
    var dietIsNotStarted: Boolean = false,
    var hasSubscription: Boolean = false,
    var showLockMode: Boolean = false
) {

    public fun remainedCalorie(): Int = allowedCalorie() + burnedCalorie() - gainedCalorie

    /**
     * Net intake as a percentage of the bar's scale. For example, allowance 2000, burn 300 and
     * intake 1500 give 1200/2760*100, about 43.5; when everything is zero the scale is 0.
     */
    public fun currentProgress(): Float =
        ((gainedCalorie - burnedCalorie()).toFloat() / maxOfProgress()) * 100

    public fun limitProgress(): Float = (allowedCalorie().toFloat() / maxOfProgress()) * 100

    /**
     * The negative case puts the minus after the absolute value, so -200 prints "200-" plus the
     * suffix.
     */
    public fun calcCalorie(): String =
        if (pureCalorie() >= 0) (pureCalorie()
            .toString() + " \u06a9\u0627\u0644\u0631\u06cc") else (abs(pureCalorie()).toString() + "- \u06a9\u0627\u0644\u0631\u06cc")

    public fun allowedCalorie(): Int {
        return if (currentDayIsCheat) weightFixCalorie else dailyCalorie
    }

    /**
     * Red when net intake is zero or below, or when intake exceeds allowance plus burn.
     */
    public fun textColorIsRed(): Boolean = pureCalorie() <= 0 || gainedCalorie > allowedCalorie() + burnedCalorie()

    public fun burnedCalorie(): Int = burnedActivityLogCalorie + burnedStepLogCalorie

    // Largest of the allowance and the intake, plus a 20% margin for the progress bar
    private fun maxOfProgress(): Int {
        val max = max(allowedCalorie() + burnedCalorie(), gainedCalorie)
        // Integer division truncates the margin: 2301 gives 460 and a scale of 2761.
        return (max * 20) / 100 + max
    }

    private fun pureCalorie(): Int = gainedCalorie - burnedCalorie()
}
