/*
 * Date and time helpers for the app, covering the Gregorian calendar, the Iranian (Persian)
 * calendar and diet calorie rules. Most functions build a fresh Calendar in the device's default
 * time zone, copy in the given moment (or keep the current moment when it is null), then set, add
 * or read fields. Persian dates go through JDF and PersianCalendarConvertor, and Joda DateTime is
 * used where whole months or days are counted. There is no shared state, since each call makes its
 * own Calendar and formatters, so calls can come in any order. Start-of-day and end-of-day bounds
 * are reused by isToday, getChartDate, the fasting and calorie rules and the monthly ranges.
 */
package ir.aldefen.telranix.android.redesign.helper

import ir.aldefen.telranix.android.redesign.features.diet.model.DietPregnancyModel
import ir.aldefen.telranix.android.redesign.features.diet.model.PregnancyDay
import ir.aldefen.telranix.android.redesign.util.JDF
import ir.aldefen.telranix.android.redesign.util.PersianCalendarConvertor
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import org.joda.time.Months
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

/**
 * Only the companion object holds code, so every helper is called on the class name and no
 * instance is ever needed.
 */
abstract class DateHelper {

    companion object {

        /**
         * Maps an English weekday name to a week that starts on Saturday: Saturday gives 1 and
         * Friday gives 7. Any other string, including a localized name, falls through to the
         * starting value of 1.
         */
        private fun getWeekDayPersianIndex(week: String): Int {
            var index = 1
            when (week) {
                "Saturday" -> {
                    index = 1
                }
                "Sunday" -> {
                    index = 2
                }
                "Monday" -> {
                    index = 3
                }
                "Tuesday" -> {
                    index = 4
                }
                "Wednesday" -> {
                    index = 5
                }
                "Thursday" -> {
                    index = 6
                }
                "Friday" -> {
                    index = 7
                }
            }
            return index
        }

        /**
         * Moves the moment to 23:59:59.999 of its own local day. A null date gives the end of
         * today, because the fresh Calendar already holds the current time.
         */
        fun getEndOfDayDateTime(date: Date?): Date {
            val currentCalendar = Calendar.getInstance()

            date?.let {
                currentCalendar.timeInMillis = it.time
            }
            currentCalendar.set(Calendar.HOUR_OF_DAY, 23)
            currentCalendar.set(Calendar.MINUTE, 59)
            currentCalendar.set(Calendar.SECOND, 59)
            currentCalendar.set(Calendar.MILLISECOND, 999)
            return currentCalendar.time
        }

        /** Midnight of today in the default time zone, in milliseconds. */
        fun getStartOfDayMillis(): Long = getStartOfDayDateTime(Date()).time

        /**
         * Truncates to local midnight of the same day. A null date gives today's midnight, and
         * getStartOfDayMillis and the range helpers below rely on this.
         */
        fun getStartOfDayDateTime(date: Date?): Date {
            val currentCalendar = Calendar.getInstance()
            date?.let {
                currentCalendar.timeInMillis = it.time
            }
            currentCalendar.set(Calendar.HOUR_OF_DAY, 0)
            currentCalendar.set(Calendar.MINUTE, 0)
            currentCalendar.set(Calendar.SECOND, 0)
            currentCalendar.set(Calendar.MILLISECOND, 0)
            return currentCalendar.time
        }

        /**
         * Calendar.add carries overflow into the date, so adding 5 hours to 22:00 gives 03:00 on
         * the next day. A negative count goes back in time.
         */
        fun addHourToDate(date: Date?, hour: Int): Date {
            val currentCalendar = Calendar.getInstance()
            date?.let {
                currentCalendar.timeInMillis = it.time
            }
            currentCalendar.add(Calendar.HOUR_OF_DAY, hour)
            return currentCalendar.time
        }

        fun getDayOfMonth(date: Date?): Int {
            val currentCalendar = Calendar.getInstance()
            date?.let {
                currentCalendar.timeInMillis = it.time
            }
            return currentCalendar.get(Calendar.DAY_OF_MONTH)
        }

        fun getMonthOfYear(date: Date?): Int {
            val currentCalendar = Calendar.getInstance()
            date?.let {
                currentCalendar.timeInMillis = it.time
            }
            // Calendar.MONTH counts from zero, so adding 1 makes January 1 and December 12.
            return currentCalendar.get(Calendar.MONTH) + 1
        }

        fun getYear(date: Date?): Int {
            val currentCalendar = Calendar.getInstance()
            date?.let {
                currentCalendar.timeInMillis = it.time
            }
            return currentCalendar.get(Calendar.YEAR)
        }

        fun getIranianDayOfMonth(date: Date?): Int {
            val currentCalendar = Calendar.getInstance()
            date?.let {
                currentCalendar.timeInMillis = it.time
            }
            // The Iranian fields are read from a JDF built on a Calendar that holds the given
            // moment, or the current moment when the date is null.
            val currentJDFCalendar = JDF(currentCalendar)
            return currentJDFCalendar.iranianDay
        }

        fun getIranianYear(date: Date?): Int {
            val currentCalendar = Calendar.getInstance()
            date?.let {
                currentCalendar.timeInMillis = it.time
            }
            val currentJDFCalendar = JDF(currentCalendar)
            return currentJDFCalendar.iranianYear
        }

        fun getIranianMonthNameAndYear(date: Date?): String {
            val currentCalendar = Calendar.getInstance()
            date?.let {
                currentCalendar.timeInMillis = it.time
            }
            val currentJDFCalendar = JDF(currentCalendar)
            val monthName = currentJDFCalendar.iranianMonthName
            val year = currentJDFCalendar.iranianYear
            return "$monthName $year"
        }

        /**
         * Adds whole calendar days, and a negative count goes back, so customDay(x, -1) is the
         * same clock time one day earlier. getChartDate uses it for yesterday and tomorrow.
         */
        fun customDay(date: Date?, day: Int): Date {
            val currentCalendar = Calendar.getInstance()
            date?.let {
                currentCalendar.timeInMillis = it.time
            }
            currentCalendar.add(Calendar.DAY_OF_MONTH, day)
            return currentCalendar.time
        }

        /**
         * Keeps the date and replaces the time with hour:minute:00.000. Because Calendar is
         * lenient by default, an out-of-range hour such as 25 rolls into the next day.
         */
        fun customHour(date: Date?, hour: Int, minute: Int): Date {
            val currentCalendar = Calendar.getInstance()
            date?.let {
                currentCalendar.timeInMillis = it.time
            }
            currentCalendar.set(Calendar.HOUR_OF_DAY, hour)
            currentCalendar.set(Calendar.MINUTE, minute)
            currentCalendar.set(Calendar.SECOND, 0)
            currentCalendar.set(Calendar.MILLISECOND, 0)
            return currentCalendar.time
        }

        /**
         * Calendar.add clamps the day of month when the target month is shorter, so the 31st plus
         * one month lands on that month's last day.
         */
        fun customMonth(date: Date?, month: Int): Date {
            val currentCalendar = Calendar.getInstance()
            date?.let {
                currentCalendar.timeInMillis = it.time
            }
            currentCalendar.add(Calendar.MONTH, month)
            return currentCalendar.time
        }

        /**
         * Returns a new list of the twelve Persian month names on each call, in calendar order, so
         * index 0 is month 1.
         */
        fun generatePersianMonth(): ArrayList<String> {
            return arrayListOf(
                "فروردین",
                "اردیبهشت",
                "خرداد",
                "تیر",
                "مرداد",
                "شهریور",
                "مهر",
                "آبان",
                "آذر",
                "دی",
                "بهمن",
                "اسفند"
            )
        }

        /**
         * Both bounds are inclusive, so (1400, 1402) gives [1400, 1401, 1402]. When min is greater
         * than max the list is empty.
         */
        fun generateYear(minYear: Int, maxYear: Int): java.util.ArrayList<Int> {
            val resultYear = ArrayList<Int>()
            for (year in minYear..maxYear) resultYear.add(year)
            return resultYear
        }

        fun generateDay(minDay: Int, maxDay: Int): java.util.ArrayList<Int> {
            val resultDay = ArrayList<Int>()
            for (day in minDay..maxDay) resultDay.add(day)
            return resultDay
        }

        /**
         * Tells whether the date falls inside today. A null date returns false.
         */
        fun checkInTodayDate(date: Date?): Boolean {
            if (date == null)
                return false
            val currentCalendar = Calendar.getInstance()
            // Today's Persian year, month and day are turned back into a Gregorian calendar, and
            // that calendar's moment becomes the base of the range.
            val currentDate = PersianCalendarConvertor.getGregorianCalendar(
                PersianCalendarConvertor.getPersianYear(currentCalendar.time),
                PersianCalendarConvertor.getPersianMonth(currentCalendar.time),
                PersianCalendarConvertor.getPersianDayOfMonth(currentCalendar.time)
            )
            val formatter: DateTimeFormatter = DateTimeFormat.forPattern("YYYY-MM-dd")
            val dateTime = DateTime(currentDate.time)
            val startDate = formatter.print(dateTime)
            val sdf = SimpleDateFormat("yyyy-MM-dd") // set the format to sdf
            // Printing only the date and parsing it again drops the time of day, so the start
            // bound is local midnight of the base day.
            val rsStartDate: Date = sdf.parse(startDate)
            val startDateMillisecond = rsStartDate.time
            // The end bound is the base moment plus 23:59:59. It is printed and parsed at
            // whole-second precision, and the range check includes both ends.
            val currentDatePlusOne = dateTime.plusSeconds(59).plusMinutes(59).plusHours(23)
            val formatterLong: DateTimeFormatter = DateTimeFormat.forPattern("YYYY-MM-dd HH:mm:ss")
            val endDate = formatterLong.print(currentDatePlusOne)
            val sdfLong = SimpleDateFormat("yyyy-MM-dd HH:mm:ss") // set the format to sdf
            val rsEndDate: Date = sdfLong.parse(endDate)
            val endDateMillisecond = rsEndDate.time
            return date.time in startDateMillisecond..endDateMillisecond
        }

        /**
         * Parses text into epoch milliseconds. A null or empty string returns null. With the
         * default pattern, a string such as one ending in T10:15:30.000Z is read as UTC.
         */
        fun convertDateTimeToTimeStamp(
            time: String?,
            pattern: String = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        ): Long? {
            var result: Long? = null
            if (time != null) {
                if (time.isNotEmpty()) {
                    // A pattern ending in the quoted Z marker is read as UTC; any other pattern
                    // is read in the device's default time zone.
                    val sdf = SimpleDateFormat(pattern, Locale.getDefault())
                    if (pattern.endsWith("'Z'")) sdf.timeZone = TimeZone.getTimeZone("UTC")
                    val currentCalendar = Calendar.getInstance()
                    // SimpleDateFormat.parse throws ParseException when the text does not match
                    // the pattern, so a mismatch reaches the caller as an exception, not as null.
                    val date = sdf.parse(time)
                    if (date != null) {
                        // The Calendar round trip leaves the value unchanged, so the result is the
                        // parsed Date's own milliseconds.
                        currentCalendar.timeInMillis = date.time
                        result = currentCalendar.time.time
                    }
                }
                if (result != null)
                    return result
                return null
            }
            return null
        }

        /**
         * The pattern comes first and has a default, so callers that keep the default must pass
         * timestamp by name. A null timestamp returns null.
         */
        fun convertTimeStampToToDateTime(pattern: String = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        , timestamp: Long?): String? {
            if(timestamp != null){
                // As with parsing, a pattern ending in the quoted Z marker is printed in UTC.
                val sdf = SimpleDateFormat(pattern, Locale.getDefault())
                if (pattern.endsWith("'Z'")) sdf.timeZone = TimeZone.getTimeZone("UTC")
                val currentCalendar = Calendar.getInstance()
                currentCalendar.timeInMillis = timestamp
                val result = sdf.format(currentCalendar.time)
                if(result != null){
                    return result
                }
                return null
            }
            return null
        }

        /**
         * Counts calendar days between the local dates of the two moments. The result is negative
         * when eDate is earlier.
         */
        fun daysBetween(sDate: Date, eDate: Date): Long {
            val sdf = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
            val startDate = Calendar.getInstance()
            startDate.timeInMillis = sDate.time
            val endDate = Calendar.getInstance()
            endDate.timeInMillis = eDate.time
            // Formatting as MM/dd/yyyy and parsing back reduces each moment to local midnight.
            // Starting at 23:00 and ending at 01:00 the next day therefore counts 1, not 0.
            val formattedCurrentDate = sdf.format(startDate.time)
            val rsCurrentDate = sdf.parse(formattedCurrentDate)
            val formattedStartDate = sdf.format(endDate.time)
            val rsStartDate = sdf.parse(formattedStartDate)
            val diff = (rsStartDate?.time ?: 0) - (rsCurrentDate?.time ?: 0)
            // Rounding to the nearest day absorbs 23-hour and 25-hour days around a clock change,
            // where plain division would truncate to one day too few.
            return Math.round(diff.toDouble() / TimeUnit.DAYS.toMillis(1))
        }

        /** Days from today until [time] (epoch millis), as daysBetween counts them; 0 without a time. */
        fun getRemainDay(time: Long?): Long = time?.let { daysBetween(Date(), Date(it)) } ?: 0

        /**
         * Builds the bounds from the tested date and checks that now lies strictly between them.
         * Only when now falls inside that local day is the result true.
         */
        fun isToday(date: Date): Boolean {
            val today = Date()
            return getStartOfDayDateTime(date).before(today) && getEndOfDayDateTime(date).after(today)
        }

        /**
         * Returns the previous and current Persian years as a (min, max) pair. generateYear can
         * expand it into year picker values.
         */
        fun getBreastfeedingMinAndMaxYear(): Pair<Int, Int> {
            val curTime = System.currentTimeMillis()
            val curDate = Date(curTime)
            val persianYear = PersianCalendarConvertor.getPersianYear(curDate)
            val minYear = persianYear - 1
            val maxYear = persianYear
            return Pair(minYear, maxYear)
        }

        /**
         * Gives the same one-year span as the breastfeeding version, worked out separately.
         */
        fun getPregnancyMinAndMaxYear(): Pair<Int, Int> {
            val currentDateTime = System.currentTimeMillis()
            val currentDate = Date(currentDateTime)
            val persianYear = PersianCalendarConvertor.getPersianYear(currentDate)
            val minYear = persianYear-1
            val maxYear = persianYear
            return Pair(minYear, maxYear)
        }

        /**
         * Reads the Persian year and month of the date, then asks JDF for day 1 of that month and
         * turns its milliseconds into a Date.
         */
        fun getPersianMonthFirstDayDate(date: Date): Date {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = date.time
            val currentJDF = JDF(calendar)
            val iranianYear = currentJDF.iranianYear
            val iranianMonth = currentJDF.iranianMonth
            val persianDate = JDF(iranianYear, iranianMonth, 1).timeInMillis

            return Date(persianDate)
        }

        fun getPersianMonthLastDayDate(date: Date): Date {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = date.time
            val currentJDF = JDF(calendar)
            val iranianYear = currentJDF.iranianYear
            val iranianMonth = currentJDF.iranianMonth

            // Persian months 1 to 6 have 31 days and months 7 to 11 have 30. Month 12 has 30 days
            // in a leap year and 29 otherwise. For example, month 7 ends on day 30.
            var lastDayOfMonth = if(iranianMonth<=6) 31 else 30
            if(iranianMonth == 12 && !JDF.isLeapYear(iranianYear))
                lastDayOfMonth = 29

            val persianDate = JDF(iranianYear, iranianMonth, lastDayOfMonth).timeInMillis

            return Date(persianDate)
        }

        fun getPersianYearFirstDayDate(date: Date): Date {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = date.time
            val currentJDF = JDF(calendar)
            val iranianYear = currentJDF.iranianYear
            // The year starts at month 1, day 1 of the Persian year that holds the date.
            val persianDate = JDF(iranianYear, 1, 1).timeInMillis

            return Date(persianDate)
        }

        fun getPersianYearLastDayDate(date: Date): Date {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = date.time
            val currentJDF = JDF(calendar)
            val iranianYear = currentJDF.iranianYear
            val iranianMonth = 12

            // The year ends with the last day of month 12, which is day 30 in a Persian leap year
            // and day 29 otherwise.
            val lastDayOfMonth = if(JDF.isLeapYear(iranianYear)) 30 else 29
            val persianDate = JDF(iranianYear, iranianMonth, lastDayOfMonth).timeInMillis

            return Date(persianDate)
        }

        /**
         * Maps a fasting time onto the most recent start. A time later than now goes back one day.
         * A time earlier today is kept as it is.
         */
        fun getStartOfFastingTime(time: Long): Long {
            val currentTimeStamp = System.currentTimeMillis()
            if (time > currentTimeStamp) {
                return customDay(Date(time), -1).time
            } else if (isToday(Date(time))) {
                return time
            } else {
                // For a time on an earlier day, the result is yesterday at that time's hour and
                // minute. Seconds and milliseconds come from the current clock, because only hour
                // and minute are set.
                val hourMin = getHourAndMinFromTimestamp(time)
                val yesterday = Calendar.getInstance()
                yesterday.add(Calendar.DATE, -1)
                yesterday.set(Calendar.HOUR_OF_DAY, hourMin.first)
                yesterday.set(Calendar.MINUTE, hourMin.second)
                return yesterday.timeInMillis
            }
        }

        fun getHourAndMinFromTimestamp(
            date: Long,
            plusHour: Int? = null
        ): Pair<Int, Int> {
            val currentCalendar = Calendar.getInstance()
            currentCalendar.timeInMillis = date
            // The extra hours are added before reading the fields, so 22:30 with plusHour 3 gives
            // (1, 30), and the day rollover is dropped.
            plusHour?.let { currentCalendar.add(Calendar.HOUR_OF_DAY, it) }
            val hour = currentCalendar.get(Calendar.HOUR_OF_DAY)
            val min = currentCalendar.get(Calendar.MINUTE)
            return Pair(hour, min)
        }

        /**
         * Returns today at the given time, or the same time tomorrow if that moment
         * is less than a second away or already past.
         */
        fun getDueDate(hour: Int, minute: Int, second: Int = 0): Calendar {
            return Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, hour)
                set(Calendar.MINUTE, minute)
                set(Calendar.SECOND, second)
                // The one-second margin means a time that falls right now is pushed to tomorrow
                // instead of giving a due time already in the past.
                if (timeInMillis < Calendar.getInstance().timeInMillis + 1000) {
                    add(Calendar.HOUR_OF_DAY, 24)
                }
            }
        }

        /**
         * Returns the extra daily calories for pregnancy. A null date, a date after the start of
         * today, or more than nine months of pregnancy gives 0.
         */
        fun getPregnancyStateCalorie(date: Long?): Float {
            if (date != null) {
                val checkPregnancyDate = date
                val currentDay = getStartOfDayMillis()
                if(checkPregnancyDate <= currentDay){
                    val pregnancyDateDT = DateTime(checkPregnancyDate)
                    val nine_month_after_pregnancy=pregnancyDateDT.plusMonths(9).toDate().time
                    if(nine_month_after_pregnancy >= currentDay) {
                        // Months.monthsBetween counts only whole months. A start four months and
                        // ten days ago gives 4, which is 340. On exactly nine months the count is
                        // 9, which no branch matches, so the result is 0.
                        val pregnancyMonthNumber = Months.monthsBetween(DateTime(checkPregnancyDate),DateTime(currentDay)).months
                        if (pregnancyMonthNumber in 0..2) {
                            return 0f
                        } else if (pregnancyMonthNumber in 3..5) {
                            return 340f
                        } else if (pregnancyMonthNumber in 6..8) {
                            return 900f
                        }
                    }
                }
            }
            return 0f
        }

        /**
         * Returns the extra daily calories for breastfeeding, which apply up to one year after the
         * start of the start date's day. A future or null date gives 0.
         */
        fun getBreastfeedingStateCalorie(date: Long?): Float {
            if (date != null) {
                val checkBreastfeedingDate = date
                val currentDay = getStartOfDayMillis()
                if(checkBreastfeedingDate <= currentDay){
                    val breastfeedingDateDT = DateTime(checkBreastfeedingDate).withTimeAtStartOfDay()
                    val one_year_after_breastfeeding=breastfeedingDateDT.plusYears(1).toDate().time
                    if(one_year_after_breastfeeding >= currentDay) {
                        // Whole months from the raw start moment: 0 to 5 months give 330, and 6 to
                        // 12 give 400. Reaching exactly one year still counts 12, so the result is
                        // 400.
                        val breastfeedingMonthNumber = Months.monthsBetween(DateTime(checkBreastfeedingDate),DateTime(currentDay)).months
                        if (breastfeedingMonthNumber in 0..5) {
                            return 330f
                        } else if (breastfeedingMonthNumber in 6..12) {
                            return 400f
                        }
                    }
                }
            }

            return 0f
        }

        /**
         * A one-day window starting four hours after the start of the day; if that start
         * is still ahead, the window starting a day earlier.
         */
        fun getStartAndEndTimeForEmoji(): Pair<Date, Date> {
            // At 02:00 the 04:00 start is still ahead, so the window runs from 04:00 yesterday to
            // 04:00 today. At 10:00 it runs from 04:00 today to 04:00 tomorrow.
            var startDate = Date(getStartOfDayMillis() + 14400000)
            if (startDate > Date()) {
                startDate = Date(startDate.time - 86400000)
            }
            val endDate = Date(startDate.time + 86400000)
            return Pair(startDate, endDate)
        }

        /**
         * Expects dates sorted oldest first and walks back from the newest one, collecting the
         * streak of dates that lie one day apart. The streak comes out newest first.
         */
        fun getDatesWithOneDayDifference(dateStrings: List<Date>): List<Date> {
                val datesWithOneDayDifference = mutableListOf<Date>()
                for (i in dateStrings.size-1 downTo 1) {
                    // Integer division truncates the gap, so any gap from 24 hours up to just
                    // under 48 hours counts as one day. A duplicate gives 0 and ends the streak.
                    val differenceInDays = (dateStrings[i].time - dateStrings[i-1].time) / (1000 * 60 * 60 * 24)
                    if (differenceInDays == 1L) {
                        // Add the dates to the list of dates with one day difference
                        if (datesWithOneDayDifference.isEmpty()) datesWithOneDayDifference.add(dateStrings[i])
                        datesWithOneDayDifference.add(dateStrings[i-1])
                    } else {
                        break
                    }
                }
                //if Last day is today
            if(datesWithOneDayDifference.isEmpty() && dateStrings.isNotEmpty() && isToday(dateStrings.last())) {
                        datesWithOneDayDifference.add(dateStrings.last())
                        return datesWithOneDayDifference
            }
            return datesWithOneDayDifference.toList()
        }

        /**
         * Builds a month grid for the Persian month that holds dateTime.
         */
        fun getPersianMonthWithDays(dateTime: Long): DietPregnancyModel {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = dateTime

            val currentLastPregnancyJDF = JDF(calendar)

            val iranianYear = currentLastPregnancyJDF.iranianYear
            val iranianMonth = currentLastPregnancyJDF.iranianMonth
            // The number of cells and each day number come from DietHelper, using the value JDF
            // gives for day 1 of the month.
            val iranianDay = JDF().getIranianDay(iranianYear, iranianMonth, 1)
            val listOfMonthDays = mutableListOf<PregnancyDay>()
            val loops = DietHelper.getDayLoopCount(iranianYear,iranianMonth,iranianDay)
            for (day in  0 until loops) {
                // Cells before that offset are placeholders with day -1 and time 0. Each later
                // cell holds a day number and the milliseconds of that Persian date.
                if(day >= iranianDay) {
                    val monthDay = DietHelper.getDay(day,iranianDay)
                    listOfMonthDays.add(PregnancyDay(monthDay
                        , JDF().setIranianDate(iranianYear, iranianMonth, monthDay).timeInMillis))
                }
                else listOfMonthDays.add(PregnancyDay(-1, 0))
            }
            val monthDisplayName = currentLastPregnancyJDF.getIranianMonthName(iranianMonth)
            return DietPregnancyModel(dateTime,iranianYear,iranianMonth,monthDisplayName,listOfMonthDays)
        }

        /**
         * Returns twelve (start, end) pairs, one for each month of the Persian year that holds
         * startDate, in month order.
         */
        fun getMonthlyStartAndEndDates(startDate:DateTime): List<Pair<Date,Date>> {
            val stateList = mutableListOf<Pair<Date,Date>>()
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = startDate.toDate().time
            val jdf = JDF(calendar)
            val iranianYear = jdf.iranianYear
            val isLeap = JDF.isLeapYear(iranianYear)
            for (month in 1 until 13) {
                // Uses the same month lengths as getPersianMonthLastDayDate, with the leap check
                // done once for the whole year.
                var endDay = 30
                if(month == 12) {
                    if(!isLeap)
                        endDay = 29
                } else if(month <= 6) {
                    endDay = 31
                }

                val firstMonthDay = JDF(iranianYear, month, 1).timeInMillis.toLong()
                val firstDayOfMonth = Date(firstMonthDay)

                val lastMonthDay = JDF(iranianYear, month, endDay).timeInMillis.toLong()
                val lastDayOfMonth = Date(lastMonthDay)

                // Each pair is widened to run from midnight of the month's first day to
                // 23:59:59.999 of its last day, so any moment in the month falls inside.
                val pair = Pair(getStartOfDayDateTime(firstDayOfMonth),getEndOfDayDateTime(lastDayOfMonth))

                stateList.add(pair)
            }
            return stateList
        }

        /**
         * Compares the start-of-day milliseconds of the date with those of today, yesterday and
         * tomorrow. On a match, a day label is put before the Iranian date text with a comma. Any
         * other day returns the date text alone.
         */
        fun getChartDate(date: Date): String {
            var dayText = ""
            val todayDate = getStartOfDayDateTime(Date()).time
            val yesterdayDate = getStartOfDayDateTime(customDay(Date(),-1)).time
            val tomorrowDate = getStartOfDayDateTime(customDay(Date(),1)).time
            val dateText = DateConvertorHelper.getIranianDateTime(date)
            val tempDate = getStartOfDayDateTime(date).time
            when(tempDate) {
                todayDate -> {
                    dayText = "امروز"
                }
                yesterdayDate -> {
                    dayText = "دیروز"
                }
                tomorrowDate -> {
                    dayText = "فردا"
                }
            }
            if(dayText.isNotEmpty())
                return "$dayText, $dateText"
            return dateText
        }
        /**
         * Always starts with startDate and then adds one day at a time until the last entry, with
         * seconds zeroed, passes endDate minus one day.
         */
        fun getDateListByStartOfDay(endDate: Date, startDate: Date): List<Date> {
            val datesInRange = mutableListOf<Date>()
            datesInRange.add(startDate)

            // Only seconds and milliseconds are cleared, so the hour and minute of each entry
            // still affect the comparison. With a start at 08:00 on day 1 and an end at 08:00 on
            // day 3, the list holds days 1, 2 and 3, and each entry keeps startDate's clock time.
            while (DateTime(datesInRange.last())
                    .withSecondOfMinute(0)
                    .withMillisOfSecond(0)
                    .toDate()<=DateTime(endDate)
                    .minusDays(1)
                    .withSecondOfMinute(0)
                    .withMillisOfSecond(0)
                    .toDate()) {
                datesInRange.add(DateTime(datesInRange.last()).plusDays(1).toDate())
            }
            return datesInRange
        }

        fun getCalendarCurrentWeekDay(time: Long): Int {
            val myDate = Date()
            val cal = Calendar.getInstance()
            myDate.time = time
            cal.time = myDate
            // The weekday is formatted in English whatever the device locale, because
            // getWeekDayPersianIndex only knows the English names. A Saturday time gives 1.
            val df = SimpleDateFormat("EEEE", Locale.ENGLISH)
            val dayOfWeek = df.format(myDate)
            val day = getWeekDayPersianIndex(dayOfWeek)
            return day
        }

    }
}
