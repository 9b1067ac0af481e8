/*
 * Stores the last update time of the water goal in a shared-preferences file obtained from
 * SharePrefManager, and offers a read, a write and a wipe of that whole file.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.util

import android.content.Context
import android.content.SharedPreferences
import android.karafs.karafsapp.ir.caloriecounter.utils.SharePrefManager

class WaterGoalSharePrefManager(val context: Context) {

    private var defaultValue: Long = 0

    private val waterGoalSharedPref = "water_goal_shared_pref_new"
    private val waterGoalUpdatedAtKey = "water_goal_update_at"
    val sharedPref: SharedPreferences = SharePrefManager.getEncryptedSharePref(waterGoalSharedPref, context, false)

    fun clearWaterGoalPreference() {
        sharedPref.edit().clear().apply()
    }

    /**
     * Returns 0 when nothing is stored, including after clearWaterGoalPreference.
     */
    fun getWaterGoalUpdatedAt() = sharedPref.getLong(waterGoalUpdatedAtKey, defaultValue)

    fun setWaterGoalUpdateAt(updatedAt: Long?) {
        sharedPref.edit().apply {
            // A null value leaves the stored time untouched.
            if (updatedAt != null)
                putLong(waterGoalUpdatedAtKey, updatedAt)
        }.apply()
    }
}
