/*
 * Stores a single user-log timestamp in the plain preference file user_shared_pref_new, opened
 * lazily through SharePrefManager with encryption off. A missing key reads as 0, and clearing
 * wipes the whole file.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.util

import android.content.Context
import android.content.SharedPreferences
import android.karafs.karafsapp.ir.caloriecounter.utils.SharePrefManager

class UserSharePref(val context: Context) {
    private val userSharedPref = "user_shared_pref_new"
    private val userLogUpdatedAtKey = "userlog_update_at"

    private val sharedPref by lazy {
        SharePrefManager.getEncryptedSharePref(
            userSharedPref,
            context,
            false
        )
    }

    fun clearUserLogPreference() {
        sharedPref.edit().clear().apply()
    }

    private var defaultValue:Long=0
    fun getUserLogUpdatedAt() =sharedPref.getLong(userLogUpdatedAtKey,defaultValue)

    fun setUserLogUpdateAt(updatedAt:Long?) {
        // A null timestamp is saved as 0, the same value a missing key returns.
        sharedPref.edit().putLong(userLogUpdatedAtKey,updatedAt ?: 0).apply()
    }


}
