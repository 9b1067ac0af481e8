/*
 * Keeps one Long value for the change-weight goal, the time of its last update, in the
 * SharedPreferences returned by SharePrefManager.getEncryptedSharePref. The getter and setter work
 * only on that one key, while clearing wipes the whole preference file.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.util

import android.content.Context
import android.content.SharedPreferences
import android.karafs.karafsapp.ir.caloriecounter.utils.SharePrefManager

class ChangeWeightGoalSharePrefManager(val context: Context) {

    private val changeWeightGoalSharedPref = "change_weight_goal_shared_pref_new"

    private val changeWeightGoalUpdatedAtKey = "change_weight_goal_update_at"

    val sharedPref: SharedPreferences = SharePrefManager.getEncryptedSharePref(changeWeightGoalSharedPref, context, false)

    fun clearChangeWeightGoalPreference(){
        sharedPref.edit().clear().apply()
    }

    private var defaultValue : Long = 0


    fun  getChangeWeightGoalUpdatedAt(): Long {
        // Returns 0 when nothing has been stored yet or after the file has been cleared.
        return sharedPref.getLong(changeWeightGoalUpdatedAtKey,defaultValue)
    }

    fun setChangeWeightGoalUpdateAt(updatedAt: Long?){
        sharedPref.edit().apply {
            // When updatedAt is null nothing is put, so apply() commits an empty edit and the old
            // value stays.
            updatedAt?.let { putLong(changeWeightGoalUpdatedAtKey, it) }
            apply()
        }
    }

}
