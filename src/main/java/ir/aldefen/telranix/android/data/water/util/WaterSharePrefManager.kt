/*
 * Process-wide holder of water-tracking settings: the last-showing dates for the reach-to-goal and
 * close-to-goal states, the last water log update time and a full-server-sync flag. init must run
 * before any other call. Until then sharedPref is null, so getters return their defaults while
 * setters and clear do nothing.
 */
package ir.aldefen.telranix.android.data.water.util

import android.content.Context
import android.content.SharedPreferences
import ir.aldefen.telranix.android.data.util.DateConvertHelper
import ir.aldefen.telranix.android.data.util.SharePrefManager

object WaterSharePrefManager {

    private var sharedPref: SharedPreferences? = null

    fun init(context: Context): WaterSharePrefManager {
        // Only the first call opens the file, and later calls ignore their context. Returning this
        // lets callers chain a getter after init.
        if (sharedPref == null)
            sharedPref = SharePrefManager.getEncryptedSharePref(
                "water_shared_pref_new",
                context,
                requiredEncryption = false
            )
        return this
    }

    fun getReachToGoalLastShowingDate(): Long {
        // -1 means no date has been saved.
        return sharedPref?.getLong("reach_to_goal", -1L) ?: -1L
    }

    fun setReachToGoalLastShowingDate(date: Long) {
        sharedPref?.edit()?.putLong("reach_to_goal", date)?.apply()
    }

    fun getCloseToGoalLastShowingDate(): Long {
        return sharedPref?.getLong("close_to_goal", -1L) ?: -1L
    }

    fun setCloseToGoalLastShowingDate(date: Long) {
        sharedPref?.edit()?.putLong("close_to_goal", date)?.apply()
    }

    fun getWaterLogUpdatedAt(): Long {
        // With no stored value, the result is one month before now.
        return sharedPref?.getLong("waterlog_update_at", DateConvertHelper.getDefaultUserLogUpdatedAt()) ?: DateConvertHelper.getDefaultUserLogUpdatedAt()
    }

    fun setWaterLogUpdateAt(updatedAt: Long?) {
        // A null updatedAt is stored as 0, which is then returned as-is instead of the one-month
        // default.
        sharedPref?.edit()?.putLong("waterlog_update_at", updatedAt ?: 0)?.apply()
    }

    fun isAllLogsSyncedFormTheServer(): Boolean {
        return sharedPref?.getBoolean("water_log_sync_all", false) ?: false
    }

    fun setSyncAllLogsFormServer(sync: Boolean) {
        sharedPref?.edit()?.putBoolean("water_log_sync_all", sync)?.apply()
    }

    /**
     * This method will clear the Preference
     */
    fun clearWaterPreference(): Unit? {
        // Yields null when init has not run, and Unit otherwise.
        return sharedPref?.edit()?.clear()?.apply()
    }
}
