/*
 * Keeps three wheel pickers showing a Persian day, month and year in step with private fields and
 * reports the chosen date through onMoved. show must run first: it converts the given millis to
 * Persian fields, fills each wheel and selects those values. A month or year change clamps the day
 * to that month's length and reloads the day wheel before onMoved fires. centeredDate converts the
 * fields back to Gregorian millis through Glp1SetupRules.day.
 */
package ir.aldefen.telranix.android.redesign.features.glp1

import app.glp1.listeners.StartDateWheelIntFunction
import android.content.Context
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.aigestudio.wheelpicker.WheelPicker
import ir.aldefen.telranix.android.domain.glp1.Glp1SetupRules
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.util.JDF
import ir.aldefen.telranix.android.redesign.util.PersianCalendarConvertor
import java.util.Date

/**
 * Binds the Persian day, month and year wheels used to pick a start date.
 */
class Glp1StartDateWheels(
    private val context: Context,
    private val dayPicker: WheelPicker,
    private val monthPicker: WheelPicker,
    private val yearPicker: WheelPicker,
    /** Fired with the centered date whenever it moves. */
    private val onMoved: (centeredDateMillis: Long) -> Unit,
) {
    /**
     * Fields hold Persian values with a 1-based month and day and keep these defaults until show
     * runs.
     */
    private var year = 0
    private var month = 1
    private var day = 1

    /** @param centeredDateMillis where the wheels rest. */
    fun show(centeredDateMillis: Long) {
        val centered = Date(centeredDateMillis)
        year = PersianCalendarConvertor.getPersianYear(centered)
        month = PersianCalendarConvertor.getPersianMonth(centered)
        day = PersianCalendarConvertor.getPersianDayOfMonth(centered)

        // A centered year outside 1300 to the current Persian year gives indexOf -1, so the wheel
        // shows 1300 while the year field keeps the centered year.
        val years = (1300..PersianCalendarConvertor.getPersianYear(Date())).toList()
        // Wheel positions are zero-based, so day 15 selects position 14.
        bind(dayPicker, dayLabels(), day - 1, StartDateWheelIntFunction(this, 1))
        bind(monthPicker, (1..12).map { PersianCalendarConvertor.getPersianMonthName(it) }, month - 1,
            StartDateWheelIntFunction(this, 0))
        bind(yearPicker, years.map { it.toString().persianDigits() },
            years.indexOf(year).coerceAtLeast(0)) { onYearSelected(years, it) }
    }

    /** Freezes all three wheels by swallowing their touches. */
    fun setLocked(locked: Boolean) {
        // A listener that returns true consumes each touch, so the wheel cannot scroll; null
        // restores normal handling.
        val touchBlocker = if (locked) View.OnTouchListener { _, _ -> true } else null
        listOf(dayPicker, monthPicker, yearPicker).forEach {
            it.setOnTouchListener(touchBlocker)
        }
    }

    /** Clamps the day to the current month's length and reloads the day wheel. */
    private fun refreshDays() {
        // Moving from day 31 of month 6 to month 7 leaves day 30.
        day = day.coerceAtMost(monthDays())
        // The new labels are set before selecting, so position day - 1 exists in the list.
        dayPicker.data = dayLabels()
        dayPicker.setSelectedItemPosition(day - 1)
        onMoved(centeredDate)
    }

    /** The date the wheels currently show. */
    val centeredDate: Long
        get() = Glp1SetupRules.day(PersianCalendarConvertor.getGregorianCalendar(year, month, day).timeInMillis)

    private fun bind(
        picker: WheelPicker,
        items: List<String>,
        selected: Int,
        onSelected: (Int) -> Unit,
    ) {
        picker.data = items
        picker.setSelectedItemPosition(selected)
        picker.typeface = ResourcesCompat.getFont(context, R.font.vazir_number)
        picker.setOnItemSelectedListener { _, _, position -> onSelected(position) }
    }

    private fun dayLabels(): List<String> = (1..monthDays()).map { it.toString().persianDigits() }

    private fun monthDays(): Int {
        // Months 1 to 6 have 31 days, 7 to 11 have 30, and month 12 has 30 in a leap year,
        // otherwise 29.
        if (month <= 6) return 31
        if (month <= 11) return 30
        return if (JDF.isLeapYear(year)) 30 else 29
    }

    fun onMonthSelected(position: Int) {
        val newMonth = position + 1
        // Returns early when the month is unchanged, so the day wheel reloads and onMoved fires
        // only on a real change.
        if (newMonth == month) return
        month = newMonth
        refreshDays()
    }

    private fun onYearSelected(years: List<Int>, position: Int) {
        if (years[position] == year) return
        year = years[position]
        refreshDays()
    }

    fun onDaySelected(position: Int) {
        val newDay = position + 1
        // An unchanged day skips onMoved.
        if (newDay == day) return
        day = newDay
        onMoved(centeredDate)
    }
}
