/*
 * Keeps a GregorianCalendar and three Iranian fields in step. Every constructor first sets both to
 * now and then overwrites them, and setIranianDate moves the calendar while writing the fields
 * directly. The companion's toJalali and toGregorian are the arithmetic for both directions, and
 * isLeapYear is derived from them rather than from a table of years.
 */
package ir.aldefen.telranix.android.redesign.util

import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

/**
 * A Jalali (Iranian) date over a Gregorian calendar day: built from a Calendar, a Date, today, or an
 * Iranian year, month (1-12) and day. Converts by day counts in the 33-year cycle.
 */
class JDF() {
    private val calendar: Calendar = GregorianCalendar()
    var iranianYear = 0
        private set
    var iranianMonth = 0
        private set
    var iranianDay = 0
        private set

    init {
        // Runs before any secondary constructor body, so each instance briefly holds today.
        setGregorian(calendar)
    }

    constructor(calendar: Calendar) : this() {
        // Only the millis are copied, so the caller's calendar is not shared, and the fields
        // follow this calendar's default time zone.
        this.calendar.timeInMillis = calendar.timeInMillis
        setGregorian(this.calendar)
    }

    constructor(date: Date) : this() {
        calendar.time = date
        setGregorian(calendar)
    }

    constructor(year: Int, month: Int, day: Int) : this() {
        setIranianDate(year, month, day)
    }

    val timeInMillis: Long get() = calendar.timeInMillis

    val iranianMonthName: String get() = getIranianMonthName(iranianMonth)

    fun getIranianMonthName(month: Int): String = PersianCalendarConvertor.getPersianMonthName(month)

    /** "year/month/day" of this date. */
    fun getIranianDate(): String = "$iranianYear/$iranianMonth/$iranianDay"

    /** Moves this date to the given Iranian date, keeping the time of day. */
    fun setIranianDate(year: Int, month: Int, day: Int): JDF {
        val g = toGregorian(year, month, day)
        // Calendar months start at 0, hence g[1] - 1; the hour, minute and second are kept.
        calendar.set(g[0], g[1] - 1, g[2])
        iranianYear = year
        iranianMonth = month
        iranianDay = day
        return this
    }

    /** The day of the week of the given Iranian date, 0 for Saturday through 6 for Friday. */
    fun getIranianDay(year: Int, month: Int, day: Int): Int {
        val g = toGregorian(year, month, day)
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so % 7 maps Saturday to 0, Sunday to 1
        // and Friday to 6.
        return GregorianCalendar(g[0], g[1] - 1, g[2]).get(Calendar.DAY_OF_WEEK) % 7
    }

    private fun setGregorian(c: Calendar) {
        val j = toJalali(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH))
        iranianYear = j[0]
        iranianMonth = j[1]
        iranianDay = j[2]
    }

    companion object {
        private val G_DAYS_BEFORE_MONTH = intArrayOf(0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334)

        /** Whether the Iranian year has 30 days in Esfand (month 12). */
        @JvmStatic
        fun isLeapYear(year: Int): Boolean {
            // The last day of the year is taken as the day before 1 Farvardin of the next year,
            // and its day number is then checked.
            val g = toGregorian(year + 1, 1, 1)
            val lastDay = GregorianCalendar(g[0], g[1] - 1, g[2]).apply { add(Calendar.DAY_OF_MONTH, -1) }
            return toJalali(lastDay.get(Calendar.YEAR), lastDay.get(Calendar.MONTH) + 1, lastDay.get(Calendar.DAY_OF_MONTH))[2] == 30
        }

        internal fun toJalali(gy: Int, gm: Int, gd: Int): IntArray {
            val gy2 = if (gm > 2) gy + 1 else gy
            // Counts days from a fixed epoch. gy2 moves to the next year after February, so this
            // year's 29 February is counted only once it has passed. The month table assumes a
            // non-leap year.
            var days = 355666 + 365 * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd + G_DAYS_BEFORE_MONTH[gm - 1]
            // Peels off whole 33-year cycles of 12053 days, then 4-year groups of 1461 days.
            var jy = -1595 + 33 * (days / 12053)
            days %= 12053
            jy += 4 * (days / 1461)
            days %= 1461
            // In a group, the first year has 366 days, so only counts of 366 or more step into the
            // later 365-day years.
            if (days > 365) {
                jy += (days - 1) / 365
                days = (days - 1) % 365
            }
            // Months 1 to 6 have 31 days (186 in all) and the rest have 30. For example, 185 gives
            // month 6, day 31, and 186 gives month 7, day 1.
            return if (days < 186) intArrayOf(jy, 1 + days / 31, 1 + days % 31)
            else intArrayOf(jy, 7 + (days - 186) / 30, 1 + (days - 186) % 30)
        }

        internal fun toGregorian(year: Int, month: Int, day: Int): IntArray {
            val jy = year + 1595
            // Counts days from the same epoch in reverse: eight leap days per 33-year cycle, the
            // leap days of the partial cycle, then the offset within the year.
            var days = -355668 + 365 * jy + jy / 33 * 8 + (jy % 33 + 3) / 4 + day +
                if (month < 7) (month - 1) * 31 else (month - 7) * 30 + 186
            var gy = 400 * (days / 146097)
            days %= 146097
            // Past the first century of a 400-year block, the remaining centuries are counted at
            // 36524 days each.
            if (days > 36524) {
                days--
                gy += 100 * (days / 36524)
                days %= 36524
                if (days >= 365) days++
            }
            gy += 4 * (days / 1461)
            days %= 1461
            if (days > 365) {
                gy += (days - 1) / 365
                days = (days - 1) % 365
            }
            var gd = days + 1
            val leap = (gy % 4 == 0 && gy % 100 != 0) || gy % 400 == 0
            val monthDays = intArrayOf(31, if (leap) 29 else 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31)
            var gm = 0
            // For example, gd 61 in a non-leap year subtracts 31 and then 28, landing on month 3,
            // day 2.
            while (gm < 12 && gd > monthDays[gm]) {
                gd -= monthDays[gm]
                gm++
            }
            return intArrayOf(gy, gm + 1, gd)
        }
    }
}
