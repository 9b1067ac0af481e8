/*
 * Stores one step-log timestamp in its own shared-preferences file; getStepLogUpdatedAt returns 0
 * until setStepLogUpdateAt has written a value.
 */
package android.karafs.karafsapp.ir.caloriecounter.step.steplog.util

import android.content.Context
import android.content.SharedPreferences
import android.karafs.karafsapp.ir.caloriecounter.utils.SharePrefManager

class StepLogSharedPrefManager(val context: Context) {
    private val stepSharedPref = "step_log_shared_pref"
    private val stepLogUpdatedAtKey = "step_log_update_at"
    private var defaultValue: Long = 0
    val sharedPref: SharedPreferences =
        SharePrefManager.getEncryptedSharePref(
            stepSharedPref,
            context, false
        )

    fun clearStepPreference() {
        sharedPref.edit().clear().apply()
    }

    fun getStepLogUpdatedAt() = sharedPref.getLong(stepLogUpdatedAtKey, defaultValue)

    fun setStepLogUpdateAt(updatedAt: Long?) {
        // A null argument is stored as 0, so it reads back the same as a value that was never set.
        sharedPref.edit().putLong(stepLogUpdatedAtKey, updatedAt ?: 0).apply()
    }
}
