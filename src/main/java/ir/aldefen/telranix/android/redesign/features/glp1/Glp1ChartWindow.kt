/*
 * Turns the dose schedule into a chart window width in days: weekly injections use seven-day
 * intervals, while daily modes and null use one day.
 */
package ir.aldefen.telranix.android.redesign.features.glp1

import ir.aldefen.telranix.android.domain.glp1.Glp1Mode

object Glp1ChartWindow {
    /** Days between two doses for the given medication mode. */
    fun intervalDays(mode: Glp1Mode?): Int =
        when (mode) {
            Glp1Mode.WEEKLY_INJECTION -> 7
            Glp1Mode.DAILY_INJECTION, null -> 1
            Glp1Mode.DAILY_ORAL -> 1
        }

    fun visibleDays(mode: Glp1Mode?): Float = 7f * intervalDays(mode)

    /**
     * The larger value wins: weekly gives 49 days, and axisMaximum 60, newestWeight 20 and padding
     * 2 give 42, so 49 is kept.
     */
    fun visibleRange(
        mode: Glp1Mode?,
        newestWeight: Float,
        axisMaximum: Float,
        padding: Float,
    ): Float = maxOf(visibleDays(mode), axisMaximum - newestWeight + padding)
}
