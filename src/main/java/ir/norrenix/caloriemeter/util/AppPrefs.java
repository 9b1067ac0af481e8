/*
 * Wraps the default SharedPreferences with one key per setting. Each getter returns a fixed
 * default (0 or false) when its key was never written, so a new install reads zero launches and no
 * subscription. The setters use apply, which updates the in-memory value at once and writes to
 * disk in the background. Only intro_seen, recipes_open_count and launch_count are written here;
 * the other keys are only read.
 */
package ir.norrenix.caloriemeter.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's settings and counters, kept in the default shared preferences.
 */
public class AppPrefs {

    private final SharedPreferences prefs;

    public AppPrefs(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public int getLastAdviceId() {
        return prefs.getInt("last_advice_id", 0);
    }

    public boolean isRamadanMode() {
        return prefs.getBoolean("ramadan_mode", false);
    }

    public void setIntroSeen(boolean seen) {
        prefs.edit().putBoolean("intro_seen", seen).apply();
    }

    public boolean hasMonthlySubscription() {
        return prefs.getBoolean("monthly_subscription", false);
    }

    public int getRecipesOpenCount() {
        return prefs.getInt("recipes_open_count", 0);
    }

    public void setRecipesOpenCount(int count) {
        prefs.edit().putInt("recipes_open_count", count).apply();
    }

    public int getLaunchCount() {
        return prefs.getInt("launch_count", 0);
    }

    public void setLaunchCount(int count) {
        prefs.edit().putInt("launch_count", count).apply();
    }
}
