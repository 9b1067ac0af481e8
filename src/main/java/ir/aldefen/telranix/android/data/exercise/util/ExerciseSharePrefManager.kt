/*
 * Stores exercise sync timestamps, an all-logs-synced flag and the last times two goal notices
 * were shown, all in one SharedPreferences instance obtained from
 * SharePrefManager.getEncryptedSharePref. init must run before anything else. Until it does, every
 * setter does nothing and every getter returns its default: 0, false, -1 or
 * DateConvertHelper.getDefaultUserLogUpdatedAt(). Writes go through apply(), so they are queued
 * and not confirmed to the caller.
 */
package ir.aldefen.telranix.android.data.exercise.util

import android.content.Context
import android.content.SharedPreferences
import ir.aldefen.telranix.android.data.util.DateConvertHelper
import ir.aldefen.telranix.android.data.util.SharePrefManager

object ExerciseSharePrefManager {

    /**
     * Stays null until init; every accessor reaches it through safe calls, which is why calls made
     * before init fail silently.
     */
    private var sharedPref: SharedPreferences? = null

    private const val EXERCISE_UPDATED_AT = "exercise_new_update_at"
    private const val EXERCISE_CATEGORY_UPDATED_AT = "exercise_category_new_update_at"
    private const val FAVORITE_EXERCISE_UPDATED_AT = "favorite_exercise_update_at"

    private const val EXERCISE_WATER_LOG_ALL_IS_SYNCED = "water_log_sync_all"
    private const val EXERCISE_LOG_UPDATED_AT = "exerciselog_update_at"
    private const val QUICK_EXERCISE_LOG_UPDATED_AT = "quick_exercise_log_update_at"
    private const val CLOSE_TO_GOAL_LAST_SHOW_TIME = "close_to_goal"
    private const val REACH_TO_GOAL_LAST_SHOW_TIME = "reach_to_goal"

    /**
     * Only the first call creates the store, and the context of later calls is ignored. The method
     * returns the object itself so a call can be chained.
     */
    fun init(context: Context): ExerciseSharePrefManager {
        if (sharedPref == null) {
            sharedPref =
                SharePrefManager.getEncryptedSharePref("exercise_shared_pref_new", context, false)
        }
        return ExerciseSharePrefManager
    }

    /**
     * Wipes every key in this store, including the sync flag and goal show times. After that each
     * getter falls back to its default.
     */
    fun clearExercisePreference() = sharedPref?.edit()?.clear()?.apply()

    fun setExerciseUpdatedAt(updatedAt: Long) {
        sharedPref?.edit()
            ?.putLong(EXERCISE_UPDATED_AT, updatedAt)
            ?.apply()
    }

    fun getExerciseUpdatedAt() = sharedPref?.getLong(EXERCISE_UPDATED_AT, 0) ?: 0L

    /**
     * When the store exists, a null argument throws NullPointerException at updatedAt!!. Before
     * init, edit() yields null, so the argument is never evaluated and null is ignored.
     */
    fun setFavoriteExerciseUpdateAt(updatedAt: Long?) {
        sharedPref?.edit()
            ?.putLong(FAVORITE_EXERCISE_UPDATED_AT, updatedAt!!)
            ?.apply()
    }

    fun getFavoriteExerciseUpdatedAt() = sharedPref?.getLong(FAVORITE_EXERCISE_UPDATED_AT, 0) ?: 0L

    fun setExerciseCategoryUpdatedAt(updatedAt: Long) {
        sharedPref?.edit()
            ?.putLong(EXERCISE_CATEGORY_UPDATED_AT, updatedAt)
            ?.apply()
    }

    fun getExerciseCategoryUpdatedAt() =
        sharedPref?.getLong(EXERCISE_CATEGORY_UPDATED_AT, 0) ?: 0L

    fun setQuickExerciseLogUpdateAt(updatedAt: Long) {
        sharedPref?.edit()
            ?.putLong(QUICK_EXERCISE_LOG_UPDATED_AT, updatedAt)
            ?.apply()
    }

    /**
     * Unlike the 0 default of the other timestamps, this one defaults to
     * DateConvertHelper.getDefaultUserLogUpdatedAt(). It does so both when the key is missing and
     * when init has not run.
     */
    fun getQuickExerciseLogUpdatedAt() =
        sharedPref?.getLong(QUICK_EXERCISE_LOG_UPDATED_AT, DateConvertHelper.getDefaultUserLogUpdatedAt())
            ?: DateConvertHelper.getDefaultUserLogUpdatedAt()

    /**
     * The same null rule as setFavoriteExerciseUpdateAt applies: it throws only when the store is
     * initialised.
     */
    fun setExerciseLogUpdateAt(updatedAt: Long?) {
        sharedPref?.edit()
            ?.putLong(EXERCISE_LOG_UPDATED_AT, updatedAt!!)
            ?.apply()
    }

    fun getExerciseLogUpdatedAt() =
        sharedPref?.getLong(EXERCISE_LOG_UPDATED_AT, DateConvertHelper.getDefaultUserLogUpdatedAt())
            ?: DateConvertHelper.getDefaultUserLogUpdatedAt()

    fun setSyncAllLogsFormServer(sync: Boolean) {
        sharedPref?.edit()
            ?.putBoolean(EXERCISE_WATER_LOG_ALL_IS_SYNCED, sync)
            ?.apply()
    }

    /**
     * Returns false until setSyncAllLogsFormServer(true) is stored, and again after
     * clearExercisePreference.
     */
    fun isAllLogsSyncedFormTheServer(): Boolean {
        return sharedPref?.getBoolean(EXERCISE_WATER_LOG_ALL_IS_SYNCED, false) ?: false
    }

    fun setCloseToGoalLastShowingDate(date: Long) {
        sharedPref?.edit()
            ?.putLong(CLOSE_TO_GOAL_LAST_SHOW_TIME, date)
            ?.apply()
    }

    fun setReachToGoalLastShowingDate(date: Long) {
        sharedPref?.edit()
            ?.putLong(REACH_TO_GOAL_LAST_SHOW_TIME, date)
            ?.apply()
    }

    /**
     * A result of -1 means the time was never recorded, or that init has not run.
     */
    fun getCloseToGoalLastShowingDate(): Long {
        return sharedPref?.getLong(CLOSE_TO_GOAL_LAST_SHOW_TIME, -1L) ?: -1L
    }

    fun getReachToGoalLastShowingDate(): Long {
        return sharedPref?.getLong(REACH_TO_GOAL_LAST_SHOW_TIME, -1L) ?: -1L
    }
}
