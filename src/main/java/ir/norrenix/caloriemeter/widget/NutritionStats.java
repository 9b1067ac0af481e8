/*
 * Gives the home-screen widgets today's totals as whole-number text. The four getters differ only
 * in the column name they pass to today().
 */
package ir.norrenix.caloriemeter.widget;

import android.content.Context;

import ir.norrenix.caloriemeter.util.DatabaseHelper;
import ir.norrenix.caloriemeter.util.PersianDate;

/**
 * Today's totals that the home-screen widgets show, as whole numbers.
 */
class NutritionStats {

    static String getCalories(Context context) {
        return today(context, "calories");
    }

    static String getSteps(Context context) {
        return today(context, "steps");
    }

    static String getProtein(Context context) {
        return today(context, "protein");
    }

    static String getFat(Context context) {
        return today(context, "fat");
    }

    /**
     * Opens a new DatabaseHelper on each call, reads the column's total for the date a new
     * PersianDate gives, and rounds it, so a total of 1234.6 becomes "1235". The finally block
     * closes the helper even when the read throws.
     */
    private static String today(Context context, String column) {
        DatabaseHelper db = new DatabaseHelper(context);
        try {
            return String.valueOf(Math.round(db.getDailyTotal(column, new PersianDate().getDate())));
        } finally {
            db.close();
        }
    }
}
