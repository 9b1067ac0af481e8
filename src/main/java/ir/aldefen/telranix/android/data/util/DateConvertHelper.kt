/*
 * Static helpers that convert between Date, formatted strings, yyyyMMdd integers and epoch
 * milliseconds. Parsing and formatting use SimpleDateFormat in the device locale, and switch to
 * UTC whenever the pattern ends in a quoted Z. Strings in yyyy/MM/dd form are the step that the
 * integer conversions pass through. Joda-Time supplies instants measured back from now, both as a
 * parse fallback and as a default sync baseline.
 */
package ir.aldefen.telranix.android.data.util

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import org.joda.time.DateTime

abstract class DateConvertHelper {
    companion object {

        fun convertDateTimeStringToDate(date: String?): Date {
            return Date(date)
        }

        fun convertDateTimeTimeStringToDate(
            pattern: String = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            time: String
        ): Date {
            val formatter = SimpleDateFormat(pattern, Locale.getDefault())
            if (pattern.endsWith("'Z'")) formatter.timeZone = TimeZone.getTimeZone("UTC")
            val calendar = Calendar.getInstance()
            // A null from parse makes the result now minus 18 years.
            calendar.timeInMillis = formatter.parse(time)?.time
                ?: DateTime().minusYears(18).millis
            return calendar.time

        }

        fun convertDateToInt(date: Date?): Int {
            val formatter = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
            val calendar = Calendar.getInstance()
            // A null date leaves the calendar at the current time, so null converts to today.
            date?.let { calendar.timeInMillis = it.time }
            val selectedDate = formatter.format(calendar.time)
            // Example: 5 March 2024 formats as "2024/03/05", loses its slashes to become
            // "20240305" and ends as the Int 20240305.
            return selectedDate.replace("/", "").toInt()
        }

        fun convertDateToString(date: Date?): String {
            val formatter = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
            val calendar = Calendar.getInstance()
            date?.let { calendar.timeInMillis = it.time }
            return formatter.format(calendar.time)

        }

        fun convertIntToDate(dateInt: Int?): Date {
            val date = dateInt.toString()
            // Splits the digits by position: 20240305 gives year 2024, month 03 and day 05,
            // rebuilt as "2024/03/05" for the string parser.
            val year = date.substring(0, 4)
            val month = date.substring(4, 6)
            val day = date.substring(6, date.length)
            return convertDateTimeStringToDate("$year/$month/$day")
        }

        fun convertTimeStampToToDateTime(
            pattern: String = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            timestamp: Long
        ): String {
            val formatter = SimpleDateFormat(pattern, Locale.getDefault())
            if (pattern.endsWith("'Z'")) formatter.timeZone = TimeZone.getTimeZone("UTC")
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timestamp
            return formatter.format(calendar.time)
        }

        fun getDefaultUserLogUpdatedAt(): Long {
            // Baseline one month before the current moment, recomputed on every call.
            return DateTime.now().minusMonths(1).millis
        }
    }
}
