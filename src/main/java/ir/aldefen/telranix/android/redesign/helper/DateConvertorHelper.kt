/*
 * Turns a Date into Persian-calendar text using PersianCalendarConvertor. It can give the day
 * number, a month name from a fixed twelve-entry table and, optionally, the year, and it can also
 * return any one numeric part on its own. getDateName shows a localized "today" label when
 * DateHelper.isToday holds and the day-month form otherwise.
 */
package ir.aldefen.telranix.android.redesign.helper

import android.content.Context
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.util.PersianCalendarConvertor
import java.util.Date

abstract class DateConvertorHelper {
    companion object {

        /**
         * Builds the day, a space, the month's name and a trailing space. For example, day 5 of
         * month 7 gives "5", a space, the name from branch 7, then a space.
         */
        fun convertDateToBottomSheetFormat(date: Date): String {
            return PersianCalendarConvertor.getPersianDayOfMonth(date)
                .toString() +
                    " " +
                    when (PersianCalendarConvertor.getPersianMonth(date)) {
                        1 -> "فروردین"
                        2 -> "اردیبهشت"
                        3 -> "خرداد"
                        4 -> "تیر"
                        5 -> "مرداد"
                        6 -> "شهریور"
                        7 -> "مهر"
                        8 -> "آبان"
                        9 -> "آذر"
                        10 -> "دی"
                        11 -> "بهمن"
                        12 -> "اسفند"
                        else -> null
                    } + " "
        }

        /**
         * Each of the three ...Joda methods returns a single numeric part as plain text with no
         * zero padding, so month 7 gives "7".
         */
        fun convertDateToDayJoda(date: Date): String {
            return PersianCalendarConvertor.getPersianDayOfMonth(date)
                .toString()
        }

        fun convertDateToMonthJoda(date: Date): String {
            return PersianCalendarConvertor.getPersianMonth(date)
                .toString()
        }

        fun convertDateToYearJoda(date: Date): String {
            return PersianCalendarConvertor.getPersianYear(date)
                .toString()
        }

        /**
         * Only today gets the resource label. Every other date, including yesterday, uses the
         * day-and-month form.
         */
        fun getDateName(context: Context, date: Date): String {
            return if (DateHelper.isToday(date))
                context.getString(R.string.today_name)
            else
                convertDateToBottomSheetFormat(date)
        }

        /**
         * Same day-and-month text as the bottom-sheet form, but followed by a space and the
         * Persian year number instead of a trailing space.
         */
        fun getIranianDateTime(date: Date): String {
            return PersianCalendarConvertor.getPersianDayOfMonth(date)
                .toString() +
                    " " +
                    when (PersianCalendarConvertor.getPersianMonth(date)) {
                        1 -> "فروردین"
                        2 -> "اردیبهشت"
                        3 -> "خرداد"
                        4 -> "تیر"
                        5 -> "مرداد"
                        6 -> "شهریور"
                        7 -> "مهر"
                        8 -> "آبان"
                        9 -> "آذر"
                        10 -> "دی"
                        11 -> "بهمن"
                        12 -> "اسفند"
                        else -> null
                    } +
                    " " +
                    PersianCalendarConvertor.getPersianYear(date)
                        .toString()
        }

    }
}
