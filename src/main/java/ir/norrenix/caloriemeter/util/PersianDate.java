/*
 * The constructor reads today's date once, from PersianCalendarConvertor's text split on slashes
 * into three integers, so an instance keeps that day and does not move forward past midnight.
 * getDateString builds the text again from the parsed numbers, which drops leading zeros: a part
 * written as 05 comes back as 5.
 */
package ir.norrenix.caloriemeter.util;

import java.util.Date;

import ir.aldefen.telranix.android.redesign.util.PersianCalendarConvertor;

/**
 * Today's date in the Persian (Jalali) calendar, written "year/month/day".
 */
public class PersianDate {

    private int year;
    private int month;
    private int day;

    public PersianDate() {
        String[] parts = PersianCalendarConvertor.getPersianDate(new Date()).split("/");
        year = Integer.parseInt(parts[0]);
        month = Integer.parseInt(parts[1]);
        day = Integer.parseInt(parts[2]);
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public String getDateString() {
        return year + "/" + month + "/" + day;
    }

    public String getDate() {
        return getDateString();
    }
}
