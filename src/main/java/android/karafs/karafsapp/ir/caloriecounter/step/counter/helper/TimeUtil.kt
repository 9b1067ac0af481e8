/*
 * Date helpers that round a Date to midnight of the same, next or previous day, using Joda-Time in
 * the default time zone. A separate check compares now against today's midnight.
 */
package android.karafs.karafsapp.ir.caloriecounter.step.counter.helper

import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

import org.joda.time.DateTime

class TimeUtil {

    companion object {

        fun getStartOfDay(date: Date): Date {
            return DateTime(date).withTimeAtStartOfDay().toDate()
        }

        fun getStartOfNextDay(date: Date): Date {
            return DateTime(date).plusDays(1).withTimeAtStartOfDay().toDate()
        }

        fun getStartOfPreviousDay(date: Date): Date {
            return DateTime(date).minusDays(1).withTimeAtStartOfDay().toDate()
        }

        /**
         * Takes a calendar for the current moment and sets its hour, minute and second to zero. It
         * returns whether now is later than that time.
         */
        fun isAfterMidnight(): Boolean {
            val midnight = GregorianCalendar()
            midnight[Calendar.HOUR_OF_DAY] = 0
            midnight[Calendar.MINUTE] = 0
            midnight[Calendar.SECOND] = 0
            return Date().after(midnight.time)
        }
    }
}
