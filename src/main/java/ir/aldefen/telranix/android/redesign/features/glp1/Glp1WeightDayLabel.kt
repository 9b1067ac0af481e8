/*
 * Helpers that choose a relative day label from how many days back a date lies.
 */
package ir.aldefen.telranix.android.redesign.features.glp1

import java.time.LocalDate
import java.time.temporal.ChronoUnit

object Glp1WeightDayLabel {

    /**
     * Dates after today give 0 rather than a negative count.
     */
    fun daysBack(day: LocalDate, today: LocalDate): Int =
        ChronoUnit.DAYS.between(day, today).toInt().coerceAtLeast(0)

    /**
     * Shifts ISO day values so Saturday gives 0, Sunday 1 and Monday 2.
     */
    fun weekdayIndex(day: LocalDate): Int =
        (day.dayOfWeek.value + 1) % 7

    fun dayWord(
        daysBack: Int,
        yesterday: String,
        weekday: String,
        lastWeekday: String,
    ): String = when {
        // Both today and one day back use the yesterday word.
        daysBack <= 1 -> yesterday
        // Seven or more days back formats lastWeekday with the weekday word.
        daysBack < 7 -> weekday
        else -> lastWeekday.format(weekday)
    }
}
