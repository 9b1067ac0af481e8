/*
 * Keeps weight-related timestamps as longs in one preferences store, obtained from
 * SharePrefManager.getEncryptedSharePref under a fixed name. The two goal dates and the weight log
 * update time each have their own key, read and written independently.
 */
package ir.aldefen.telranix.android.data.weight.util

import android.content.Context
import android.content.SharedPreferences

import ir.aldefen.telranix.android.data.util.SharePrefManager

class WeightSharePrefManager(private val context: Context) {

    private val weightSharedPref = "weight_shared_pref_new"

    private val weightLogUpdatedAtKey = "weightlog_update_at"
    private val CLOSE_TO_GOAL_LAST_SHOWING_DATE = "close_to_goal"
    private val REACH_TO_GOAL_LAST_SHOWING_DATE = "reach_to_goal"

    private val sharedPref: SharedPreferences =
        SharePrefManager.getEncryptedSharePref(weightSharedPref, context, false)

    /**
     * The weight log update time reads as 0 when nothing is stored, while both goal dates fall
     * back to -1 instead.
     */
    private var defaultValue: Long = 0L

    /**
     * Removes every key in this store, including both goal dates, not only the weight log update
     * time.
     */
    fun clearWeightLogPreference() {
        sharedPref.edit().clear().apply()
    }

    fun getCloseToGoalLastShowingDate(): Long {
        return sharedPref.getLong(CLOSE_TO_GOAL_LAST_SHOWING_DATE, -1)
    }

    fun setCloseToGoalLastShowingDate(date: Long) {
        sharedPref.edit()
            ?.putLong(CLOSE_TO_GOAL_LAST_SHOWING_DATE, date)
            ?.apply()
    }

    fun getReachToGoalLastShowingDate(): Long {
        return sharedPref.getLong(REACH_TO_GOAL_LAST_SHOWING_DATE, -1)
    }

    fun setReachToGoalLastShowingDate(date: Long) {
        sharedPref.edit()
            ?.putLong(REACH_TO_GOAL_LAST_SHOWING_DATE, date)
            ?.apply()
    }

    fun getWeightLogUpdatedAt(): Long {
        return sharedPref.getLong(weightLogUpdatedAtKey, defaultValue)
    }

    /**
     * updatedAt must not be null; the !! throws a NullPointerException before anything is written.
     */
    fun setWeightLogUpdateAt(updatedAt: Long?) {
        with(sharedPref.edit()) {
            putLong(weightLogUpdatedAtKey, updatedAt!!)
            apply()
        }
    }
}
