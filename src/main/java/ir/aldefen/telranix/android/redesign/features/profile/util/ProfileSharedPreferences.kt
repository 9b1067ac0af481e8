/*
 * Persists a single Ramadan flag in a preferences store named "profile_shared_pref", obtained from
 * SharePrefManager, and exposes a read and an asynchronous write.
 */
package ir.aldefen.telranix.android.redesign.features.profile.util

import android.content.Context
import android.content.SharedPreferences

import ir.aldefen.telranix.android.data.util.SharePrefManager

class ProfileSharedPreferences(context: Context) {
    private val profileSharedPref = "profile_shared_pref"
    private val isRamadanKey = "is_ramadan"

    private val sharedPref: SharedPreferences =
        SharePrefManager.getEncryptedSharePref(profileSharedPref, context, false)

    /**
     * Reads false when the flag has never been written.
     */
    fun isRamadan(): Boolean = sharedPref.getBoolean(isRamadanKey, false)

    fun setRamadan(isRamadan: Boolean) {
        sharedPref.edit().putBoolean(isRamadanKey, isRamadan).apply()
    }
}
