/*
 * Keeps the step goal's last-update time as a Long in a shared-preferences file that
 * SharePrefManager supplies when the instance is built. Reads fall back to 0 when nothing is
 * stored, and clearing removes every key in that file, not only this one.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.util

import android.content.Context
import android.content.SharedPreferences
import android.karafs.karafsapp.ir.caloriecounter.utils.SharePrefManager

class StepGoalSharePrefManager(
    val context : Context
) {

    private val stepGoalSharedPref = "step_goal_shared_pref_new"
    private val stepGoalUpdatedAtKey = "step_goal_update_at"

    val sharedPref: SharedPreferences = SharePrefManager.getEncryptedSharePref(stepGoalSharedPref, context, false)

    private var defaultValue: Long = 0L

    fun clearStepGoalPreference() {
        sharedPref.edit().clear().apply()
    }

    fun getStepGoalUpdatedAt(): Long {
        return sharedPref.getLong(stepGoalUpdatedAtKey, defaultValue)
    }

    fun setStepGoalUpdateAt(updatedAt: Long?) {
        sharedPref.edit().apply {
            // A null argument writes nothing, so the stored time stays unchanged.
            updatedAt?.let { putLong(stepGoalUpdatedAtKey, updatedAt) }
        }.apply()
    }
}
