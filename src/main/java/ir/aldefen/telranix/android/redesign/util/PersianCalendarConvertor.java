/*
 * Converts between Gregorian dates and the Persian (Jalali) calendar with several separate
 * algorithms: a day-count walk in getGregorianCalendar for Persian to Gregorian, a tropical-year
 * estimate in getPersianDate and getPersianYear, and a cumulative-table method in
 * getPersianDateNewLogic that backs the day, month, month-name and human-readable helpers. The
 * only shared state is the static month-length and month-name tables, so the methods need no call
 * order. Persian month numbers used to index the name table run 1 to 12, with slot 0 left empty.
 */
package ir.aldefen.telranix.android.redesign.util;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public abstract class PersianCalendarConvertor implements Serializable {

    /**
     * Gregorian month lengths indexed 0 to 11; February is stored as 28 and getGregorianCalendar
     * adds the leap day itself through parsBooleanToInt.
     */
    public static int[] g_days_in_month = new int[] { 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31 };

    /**
     * Persian month lengths indexed 0 to 11; getGregorianCalendar sums only the months that come
     * before the requested one.
     */
    public static int[] j_days_in_month = new int[] { 31, 31, 31, 31, 31, 31, 30, 30, 30, 30, 30, 29 };

    /**
     * Sums the lengths of the months before m (slot 0 is a zero pad), adds d and subtracts 2; for
     * example y=2021, m=3, d=1 gives 0+31+28 = 59, then 59+1-2 = 58.
     */
    private static double getGregDayOfYear(double y, double m, double d) {
        int[] month_days = new int[13];
        month_days[0] = 0;
        month_days[1] = 31;
        month_days[2] = 28;
        month_days[3] = 31;
        month_days[4] = 30;
        month_days[5] = 31;
        month_days[6] = 30;
        month_days[7] = 31;
        month_days[8] = 31;
        month_days[9] = 30;
        month_days[10] = 31;
        month_days[11] = 30;
        month_days[12] = 31;

        // Full Gregorian leap rule, so 1900 is not a leap year and 2000 is.
        if ((((y % 4) == 0) && ((y % 100) != 0)) || ((y % 400) == 0)) {
            month_days[2] = 29;
        }

        int doy = 0;

        for (int i = 0; i < m; i++) {
            doy += month_days[i];
        }
        doy = (int) (doy + d - 2);

        return doy;
    }


    /**
     * The year, month (1-based) and day arguments are compared with the device's current Gregorian
     * date and return a fixed word for today or the day before; the previous-day test only matches
     * inside the same month, so on the 1st the previous day falls through to the formatted "day
     * monthName year" built from date.
     */
    public static String getHumanReadablePersianDateMonthString(int year, int month, int day, Date date) {

        Calendar calendar = Calendar.getInstance();

        int thisYear = calendar.get(Calendar.YEAR);
        int thisMonth = calendar.get(Calendar.MONTH) + 1;
        int thisDay = calendar.get(Calendar.DAY_OF_MONTH);

        if (thisYear == year && thisMonth == month && thisDay == day) {
            return "امروز";
        } else if (thisYear == year && thisMonth == month && (thisDay - 1) == day) {
            return "دیروز";
        } else {
            CustomDateAmount customDateAmount = getPersianDateNewLogic(date);
            String persianDateMonthString = customDateAmount.date + " " + jalali_month_names[customDateAmount.month] + " " + customDateAmount.year;
            return persianDateMonthString;
        }
    }




    /**
     * Takes a Persian year, 1-based month and day, counts Persian days from a fixed epoch, shifts
     * that by a fixed offset into a Gregorian day count, then takes off 400-, 100-, 4- and 1-year
     * blocks while tracking whether February has 29 days.
     */
    public static Calendar getGregorianCalendar(int year, int month, int day) {

        long g_day_no = 0;
        long j_day_no;
        long i;

        int gy; // Calendar year (gregorian)
        int gm; // Calendar month (gregorian)

        long gd; // Calendar month day (gregorian)

        year = year - 979;
        month = month - 1;
        day = day - 1;

        // 365 days per year, plus 8 leap days per full 33-year cycle, plus the leap days of the
        // partial cycle; a year offset of 40 gives 14600 + 8 + (7+3)/4 = 14610.
        j_day_no = 365 * year + ((int) (year / 33)) * 8 + ((int) (((year % 33) + 3) / 4));

        for (i = 0; i < month; ++i) {
            j_day_no += j_days_in_month[(int) i];
        }
        j_day_no += day;

        g_day_no = j_day_no + 79;

        gy = (int) (1600 + 400 * (int) (g_day_no / (146097))); // 146097 = 365 * 400 + 400 / 4 - 400 / 100 + 400 / 400
        g_day_no = g_day_no % (146097);

        boolean leap = true;
        // The first century of a 400-year block holds 36525 days and later ones 36524, so the
        // decrement and the later increment line the count up with the following 4-year blocks;
        // leap turns false when the day falls in a century year.
        if (g_day_no >= 36525) // 36525 = 365 * 100 + 100 / 4
        {
            g_day_no--;
            gy += 100 * (int) (g_day_no / (36524)); // 36524 = 365 * 100 + 100 / 4 - 100 / 100
            g_day_no = g_day_no % (36524);

            if (g_day_no >= 365) {
                g_day_no++;
            } else {
                leap = false;
            }
        }

        gy += 4 * (int) (g_day_no / (1461)); // 1461 = 365 * 4 + 4 / 4
        g_day_no %= 1461;

        // The first year of a 4-year block has 366 days, so past it one day is removed before
        // dividing by 365, and leap turns false.
        if (g_day_no >= 366) {
            leap = false;

            g_day_no--;
            gy += (int) (g_day_no / 365);
            g_day_no = g_day_no % 365;
        }

        // i ends as the 0-based month that GregorianCalendar expects, while gd becomes a 1-based
        // day.
        for (i = 0; g_day_no >= g_days_in_month[(int) i] + parsBooleanToInt(i == 1 && leap); i++) {
            g_day_no -= g_days_in_month[(int) i] + parsBooleanToInt(i == 1 && leap);
        }
        gm = (int) i;
        gd = g_day_no + 1;

        return new GregorianCalendar(gy, gm, (int) gd);
    }

    /**
     * Takes a 1-based month; the fractional part of k times 365 gives a 1-based Persian day of
     * year, which month() and dayOfMonth() split. The result is "year/month/day" with no zero
     * padding.
     */
    public static String getPersianDate (int y, int m, int d) {

        // elapsed days scaled by the length of the tropical year
        double k = (Math.ceil((y - 1) * 365.2425) + 629964 + getGregDayOfYear(y, m, d)) / 365.24219879;
        double l_y = Math.ceil(k) - 2346; // Calendar year
        double dayno = Math.floor((k - Math.floor(k)) * 365) + 1;

        StringBuffer buffer = new StringBuffer();
        buffer.append((int)l_y + "/" + (int)month(dayno) + "/" + (int)dayOfMonth(dayno));

        return buffer.toString();
    }

    /**
     * gregorianMonth is 0-based and indexes cumulative day tables, with gregDatef used for years
     * divisible by 4. Days past the new-year offset fall in six 31-day months and then 30-day
     * months; earlier days belong to months 10 to 12 of the previous Persian year. For example, 25
     * March in a non-leap year gives 59+25 = 84, 84-79 = 5, so month 1, day 5.
     */
    private static CustomDateAmount getPersianDateNewLogic(Date date) {
        int gregorianYear = date.getYear() + 1900;
        int gregorianMonth = date.getMonth();
        int gregorianDay = date.getDate();
        int adventDate;
        int hijriDate;
        int hijriMonth;
        int hijriYear;
        int dateFard = 0;
        final int[] gregDate =
                { 0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334 };
        final int[] gregDatef = { 0, 31, 60, 91, 121, 152, 182, 213, 244, 274,
                305, 335 };

        if (gregorianYear % 4 == 0) {
            adventDate = (gregDatef[gregorianMonth] + gregorianDay);
            int newYearDay = 79;
            // In years before 1996 the new-year offset is one day later, 80.
            if (gregorianYear < 1996)
                newYearDay++;
            if (adventDate > newYearDay) {
                adventDate -= newYearDay;
                if (adventDate <= 186) {
                    // A remainder of 0 means the last day of a month; a count of 31 gives month 1,
                    // day 31 and not month 2, day 0.
                    switch ((adventDate % 31)) {
                        case 0:
                            hijriMonth = (adventDate / 31);
                            hijriDate = 31;
                            break;

                        default:
                            hijriMonth = (adventDate / 31) + 1;
                            hijriDate = (adventDate % 31);
                            break;
                    }
                } else {
                    adventDate -= 186;
                    switch ((adventDate % 30)) {
                        case 0:
                            hijriMonth = (adventDate / 30) + 6;
                            hijriDate = 30;
                            break;

                        default:
                            hijriMonth = (adventDate / 30) + 7;
                            hijriDate = (adventDate % 30);
                            break;
                    }
                }
                hijriYear = gregorianYear - 621;
            } else {

                // For 1 January in a non-leap year, 1+10 = 11 gives month 0+10 = 10, day 11.
                adventDate += 10;
                switch ((adventDate % 30)) {
                    case 0:
                        hijriMonth = (adventDate / 30) + 9;
                        hijriDate = 30;
                        break;

                    default:
                        hijriMonth = (adventDate / 30) + 10;
                        hijriDate = (adventDate % 30);
                        break;
                }
                hijriYear = gregorianYear - 622;

            }
        } else {
            adventDate = (gregDate[gregorianMonth] + gregorianDay);
            // dateFard adds one extra day to the pre-new-year shift only for years after 1996 with
            // a remainder of 1 when divided by 4.
            if (gregorianYear > 1996) {
                if (gregorianYear % 4 == 1) {
                    dateFard = 1;
                }
            }
            if (adventDate > 79) {
                adventDate -= 79;
                if (adventDate <= 186) {
                    switch ((adventDate % 31)) {
                        case 0:
                            hijriMonth = (adventDate / 31);
                            hijriDate = 31;
                            break;

                        default:
                            hijriMonth = (adventDate / 31) + 1;
                            hijriDate = (adventDate % 31);
                            break;
                    }
                } else {
                    adventDate -= 186;
                    switch ((adventDate % 30)) {
                        case 0:
                            hijriMonth = (adventDate / 30) + 6;
                            hijriDate = 30;
                            break;

                        default:
                            hijriMonth = (adventDate / 30) + 7;
                            hijriDate = (adventDate % 30);
                            break;
                    }
                }
                hijriYear = gregorianYear - 621;
            } else {

                adventDate += (10 + dateFard);
                switch ((adventDate % 30)) {
                    case 0:
                        hijriMonth = (adventDate / 30) + 9;
                        hijriDate = 30;
                        break;

                    default:
                        hijriMonth = (adventDate / 30) + 10;
                        hijriDate = (adventDate % 30);
                        break;
                }
                hijriYear = gregorianYear - 622;
            }
        }

        return new CustomDateAmount(hijriDate, hijriMonth, hijriYear);
    }

    /**
     * Fields are package-private and read directly by the helpers below; the constructor order is
     * date, month, year.
     */
    public static class CustomDateAmount {
        int date;
        int month;
        int year;

        public CustomDateAmount(int date, int month, int year) {
            this.date = date;
            this.month = month;
            this.year = year;
        }
    }

    /**
     * Each call runs the full conversion again; callers needing several parts repeat that work.
     */
    public static int getPersianDayOfMonth(Date date) {
        CustomDateAmount logicResult = getPersianDateNewLogic(date);
        return logicResult.date;
    }

    public static int getPersianMonth(Date date) {
        CustomDateAmount logicResult = getPersianDateNewLogic(date);
        return logicResult.month;
    }

    public static String getPersianMonthName(Date date) {
        int month = getPersianMonth(date);
        return jalali_month_names[month];
    }

    /**
     * A null date returns 0; otherwise the year comes from the same tropical-year estimate as
     * getPersianDate.
     */
    public static int getPersianYear(Date date) {
        double l_y; // Calendar year

        Calendar calendar = new GregorianCalendar();

        if(date!=null) {
            calendar.setTime(date);

            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            double k = (Math.ceil((year - 1) * 365.2425) + 629964 + getGregDayOfYear(year, month, day)) / 365.24219879;
            l_y = Math.ceil(k) - 2346;
            Math.floor((k - Math.floor(k)) * 365);

            return (int) l_y;
        }
        else{
            return 0;
        }
    }

    /**
     * Converts a 1-based day of year to a month: 40 gives ceil(40/31) = 2, and 200 gives 6 +
     * ceil(14/30) = 7.
     */
    private static double month(double dat) {
        double r;
        if (dat < 186)
            r = Math.ceil(dat / 31);
        else
            r = 6 + Math.ceil((dat - 186) / 30);
        return r;
    }

    /**
     * Subtracts the days of the earlier months in the same half-year: 40 gives 40 - 1*31 = 9, and
     * 200 gives 14 - 0*30 = 14.
     */
    private static double dayOfMonth(double dat) {
        double r;
        double m;
        double len;
        m = month(dat);
        if (m <= 6) {
            r = dat;
            m = m - 1;
            len = 31;
        } else {
            r = dat - 186;
            m = m - 7;
            len = 30;
        }
        r = r - m * len;
        return r;
    }

    private static int parsBooleanToInt(Boolean bool) {
        return bool?1:0;
    }

    private static final String[] greg_month_names = { "", "Jan", "Feb", "Mar",
            "Apr", "May", "June", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec" };

    private static final String[] jalali_month_names = { "", "فروردین", "اردیبهشت", "خرداد",
            "تیر", "مرداد", "شهریور", "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند" };

    /**
     * Valid for months 1 to 12; 0 returns the empty slot, and any other value throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String getPersianMonthName(int month) {
        return jalali_month_names[month];
    }


    public static String getPersianDate(Date date) {
        Calendar cal = new GregorianCalendar();

        cal.setTime(date);

        // Calendar.MONTH is 0-based, so one is added to match the 1-based month that
        // getPersianDate(int, int, int) takes.
        return getPersianDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Day count from d1 to d2: the year gap times 365.2425, truncated, plus the gap in day of
     * year. Day 360 of one year and day 5 of the next give 365 + 5 - 360 = 10.
     */
    public static int getdifference(Date d1, Date d2){
        Calendar cal1 = new GregorianCalendar();
        Calendar cal2 = new GregorianCalendar();
        cal1.setTime(d1);
        cal2.setTime(d2);

        return ((int)(((int)cal2.get(Calendar.YEAR)-(int)cal1.get(Calendar.YEAR))*365.2425) + (int)  cal2.get(Calendar.DAY_OF_YEAR)-(int)  cal1.get(Calendar.DAY_OF_YEAR));
    }
}
