/*
 * Converts between Date values and the yyyy/MM/dd text or eight-digit yyyyMMdd integer forms of a
 * weight log date, using Joda-Time formatting for output.
 */
package android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.util

import java.util.Date
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class DateConvertHelper {
    companion object {
        fun convertDateToInt(date: Date?):Int {
            // Joda-Time treats a null argument as the current moment, so null converts to today.
            val dateTime = DateTime(date)
            val fmt: DateTimeFormatter = DateTimeFormat.forPattern("YYYY/MM/dd")

            // Stripping the slashes leaves digits in year, month, day order, giving a yyyyMMdd
            // integer.
            return (fmt.print(dateTime)).replace("/","").toInt()
        }

        fun convertDateToString(date: Date?):String {
            val dateTime = DateTime(date)
            val fmt: DateTimeFormatter = DateTimeFormat.forPattern("YYYY/MM/dd")
            return fmt.print(dateTime)
        }

        // Expects a yyyyMMdd number and rebuilds it as "yyyy/MM/dd" before parsing
        fun convertIntToDate(dateInt: Int?): Date {
            val dateString = dateInt.toString()
            // A value with fewer than six digits, or a null giving "null", makes substring throw.
            val dateStringWithSlash = "${dateString.substring(0,4)}/${dateString.substring(4,6)}/${dateString.substring(6,dateString.length)}"

            return Date(dateStringWithSlash)

        }
    }
}
