/*
 * Keeps one Long timestamp in a preference file obtained from SharePrefManager. The value reads
 * back as 0 until it is set and can be overwritten later. clearWeightGoalPreference wipes it along
 * with every other key in that file.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.util

import android.content.Context
import android.content.SharedPreferences
import android.karafs.karafsapp.ir.caloriecounter.utils.SharePrefManager

class WeightGoalSharePrefManager(val context: Context) {

    private val weightGoalSharedPref = "weight_goal_shared_pref_new"
    val sharedPref: SharedPreferences = SharePrefManager.getEncryptedSharePref(weightGoalSharedPref, context, false)

    fun clearWeightGoalPreference() {
        sharedPref.edit().clear().apply()
    }

    private val weightGoalUpdatedAtKey = "weight_goal_update_at"
    private var defaultValue: Long = 0
    fun getWeightGoalUpdatedAt(): Long {
        return sharedPref.getLong(weightGoalUpdatedAtKey, defaultValue)
    }

    fun setWeightGoalUpdateAt(updatedAt: Long?) {
        val editor = sharedPref.edit()
        // A null argument writes nothing, so the previously stored value stays.
        updatedAt?.let { editor.putLong(weightGoalUpdatedAtKey, it) }
        editor.apply()
    }
}
