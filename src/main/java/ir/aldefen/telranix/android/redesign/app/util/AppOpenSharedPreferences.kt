/*
 * Keeps three app-open values (the current pop-up id, a goal pop-up flag and a migration flag) in
 * one preferences file named app_open_shared_pref, which SharePrefManager.getEncryptedSharePref
 * supplies. Every setter writes a single key and calls apply(), so the new value can be read at
 * once while the write to disk happens in the background.
 */
package ir.aldefen.telranix.android.redesign.app.util

import android.content.Context
import android.content.SharedPreferences

import ir.aldefen.telranix.android.data.util.SharePrefManager

class AppOpenSharedPreferences(context: Context) {

    private val appOpenSharedPref = "app_open_shared_pref"

    private val currentPopUpIdKey = "current_pop_up_id"
    private val showGoalPopUpKey = "show_goal_pop_up_key"
    private val needMigrationKey = "need_migration_key"

    private val sharedPref: SharedPreferences =
        SharePrefManager.getEncryptedSharePref(appOpenSharedPref, context, false)


    /**
     * Gives null until an id is stored, and null again after setCurrentPopUpId(null), because
     * putString with a null value removes the key.
     */
    fun getCurrentPopUpId() = sharedPref.getString(currentPopUpIdKey, null)

    /**
     * Reads false until needMigration has stored a value.
     */
    fun isMigrationNeeded() = sharedPref.getBoolean(needMigrationKey, false)

    fun needMigration(isNeeded: Boolean) {
        val editor = sharedPref.edit()
        editor.putBoolean(needMigrationKey, isNeeded)
        editor.apply()
    }

    fun setCurrentPopUpId(currentPopUpId: String?) {
        sharedPref.edit().putString(currentPopUpIdKey, currentPopUpId).apply()
    }

    fun setShowGoalPopUp(showGoalPopUp: Boolean) {
        sharedPref.edit().putBoolean(showGoalPopUpKey, showGoalPopUp).apply()
    }

}
