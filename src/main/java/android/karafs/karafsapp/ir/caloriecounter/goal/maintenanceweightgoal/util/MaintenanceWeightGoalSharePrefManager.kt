/*
 * Stores one Long timestamp under a single key in a named preferences file, obtained from
 * SharePrefManager.getEncryptedSharePref, and can wipe that whole file.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.maintenanceweightgoal.util

import android.content.Context
import android.content.SharedPreferences
import android.karafs.karafsapp.ir.caloriecounter.utils.SharePrefManager

class MaintenanceWeightGoalSharePrefManager(val context: Context) {

    private val maintenanceWeightGoalSharedPref: String = "maintenance_weight_goal_shared_pref_new"
    private val maintenanceWeightGoalUpdatedAtKey: String = "maintenance_weight_goal_update_at"
    private var defaultValue: Long = 0L

    /**
     * Created once at construction, so every call on this instance uses the same SharedPreferences
     * object.
     */
    val sharedPref: SharedPreferences = SharePrefManager.getEncryptedSharePref(maintenanceWeightGoalSharedPref, context, false)


    fun clearMaintenanceWeightGoalPreference() {
        val edit = sharedPref.edit()
        // clear() removes every key in this file, including the updatedAt timestamp, and apply()
        // writes to disk asynchronously.
        edit.clear().apply()

    }

    fun setMaintenanceWeightGoalUpdateAt(maintenanceWeightGoalUpdateAt: Long?) {
        val edit = sharedPref.edit()
        // a null value leaves the stored timestamp unchanged
        maintenanceWeightGoalUpdateAt?.let { edit.putLong(maintenanceWeightGoalUpdatedAtKey, it) }
        edit.apply()

    }

    fun getMaintenanceWeightGoalUpdatedAt(): Long {
        // Returns 0 when no timestamp was ever stored, or after the file was cleared.
        return sharedPref.getLong(maintenanceWeightGoalUpdatedAtKey, defaultValue)
    }


}
