/*
 * Keeps profile strings and user log data in two separate private preference files. Each file is
 * opened lazily through SharePrefManager with encryption turned off. The readers fall back to an
 * empty JSON object when a key is missing. The clear methods wipe a whole file asynchronously, and
 * hasProfilePreference reports whether the profile file still holds any key.
 */
package ir.aldefen.telranix.android.data.user.util

import android.content.Context
import android.content.SharedPreferences
import ir.aldefen.telranix.android.data.util.SharePrefManager

class UserSharePref(private val context: Context) {

    private val profileSharedPreferenceKey = "profile_shared_pref_new"
    private val profileKey = "profile"
    private val profileDataKey = "profileData"

    private val userSharedPref = "user_shared_pref_new"
    private val userLogUpdatedAtKey = "userlog_update_at"

    /**
     * The file is not opened until first access, so building this class touches no storage.
     */
    private val sharedPref: SharedPreferences by lazy {
        SharePrefManager.getEncryptedSharePref(
            name = userSharedPref,
            context = context,
            requiredEncryption = false
        )
    }
    private val profileSharedPref: SharedPreferences by lazy {
        SharePrefManager.getEncryptedSharePref(
            name = profileSharedPreferenceKey,
            context = context,
            requiredEncryption = false
        )
    }


    /**
     * This method will clear the Profile Preference
     */
    fun clearProfilePreference() {
        profileSharedPref.edit().apply {
            clear()
        }.apply()
    }

    fun clearUserLogPreference() {
        sharedPref.edit().apply {
            clear()
        }.apply()
    }

    fun getProfile(): String? {
        // Returns the literal "{}" when the key is absent, which reads as an empty JSON object
        // rather than null.
        return profileSharedPref.getString(profileKey, "{}")
    }

    fun getProfileData(): String? {
        return profileSharedPref.getString(profileDataKey, "{}")
    }

    /**
     * This method will check if user has Profile Preference or not
     * @return true if there was data in Profile Preference
     */
    fun hasProfilePreference(): Boolean {
        // Counts any key in the file, not only profileKey or profileDataKey.
        return profileSharedPref.all.isNotEmpty()
    }

}
