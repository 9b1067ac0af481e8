/*
 * Keeps step-log sync state in one encrypted SharedPreferences file: the last update timestamp and
 * a flag for whether all logs were pulled from the server. init must run first. Until then
 * sharedPref is null, so reads return their defaults and writes are silently dropped.
 */
package ir.aldefen.telranix.android.data.step.util

import android.content.Context
import android.content.SharedPreferences

import ir.aldefen.telranix.android.data.util.DateConvertHelper
import ir.aldefen.telranix.android.data.util.SharePrefManager

object StepLogSharedPrefManager {

    private var sharedPref: SharedPreferences? = null

    /**
     * Only the first call builds the preferences, and later calls keep that instance. Returning
     * this lets callers chain a getter or setter.
     */
    fun init(context: Context): StepLogSharedPrefManager {
        if (sharedPref == null)
            sharedPref = SharePrefManager.getEncryptedSharePref(
                "step_log_shared_pref",
                context,
                true
            )
        return this
    }

    private const val STEP_LOG_UPDATED_AT = "step_log_update_at"

    fun getStepLogUpdatedAt() =
        sharedPref?.getLong(STEP_LOG_UPDATED_AT, DateConvertHelper.getDefaultUserLogUpdatedAt())
            ?: DateConvertHelper.getDefaultUserLogUpdatedAt()

    /**
     * A null timestamp is stored as 0L, not as the DateConvertHelper default used on reads.
     */
    fun setStepLogUpdateAt(updatedAt: Long?) {
        sharedPref?.edit()?.putLong(STEP_LOG_UPDATED_AT, updatedAt ?: 0L)?.apply()
    }

    private const val STEP_LOG_SYNC_ALL = "step_log_sync_all"

    fun setSyncAllLogsFormServer(sync: Boolean) {
        sharedPref?.edit()?.putBoolean(STEP_LOG_SYNC_ALL, sync)?.apply()
    }

    fun isAllLogsSyncedFormTheServer() =
        sharedPref?.getBoolean(STEP_LOG_SYNC_ALL, false) ?: false

    /**
     * Removes both keys at once, and does nothing if init has not run.
     */
    fun clearStepPreference() =
        sharedPref?.edit()?.clear()?.apply()

}
