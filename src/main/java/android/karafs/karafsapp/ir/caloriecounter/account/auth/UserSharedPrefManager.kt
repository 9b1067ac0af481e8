/*
 * Keeps auth tokens, unauthorized flags and an FCM token in one preferences file, which
 * SharePrefManager.getEncryptedSharePref supplies and a companion field holds. Until init runs,
 * saves do nothing and getters return their defaults.
 */
package android.karafs.karafsapp.ir.caloriecounter.account.auth

import android.content.Context
import android.content.SharedPreferences
import android.karafs.karafsapp.ir.caloriecounter.utils.SharePrefManager

class UserSharedPrefManager(val context: Context) {

    companion object {
        private const val PREFS_NAME = "redesign_pref_new"
        private const val fcmTokenKey = "fcm_token_key"
        private var sharedPref: SharedPreferences? = null

        /**
         * Returns the companion so calls can chain. Only the first call opens the file, and later
         * calls reuse it even when given another context.
         */
        fun init(context: Context) = apply {
            if (sharedPref == null)
                sharedPref = SharePrefManager.getEncryptedSharePref(
                    PREFS_NAME, context, requiredEncryption = true
                )

        }

        fun saveToken(keyName: String, value: String?) {
            val editor = sharedPref?.edit()
            editor?.putString(keyName, value)
            editor?.apply()
        }

        /**
         * Null when the key is unset or init has not run.
         */
        fun getToken(keyName: String?) = sharedPref?.getString(keyName, null)

        fun setUnauthorized(keyName: String, boolean: Boolean) {
            val editor = sharedPref?.edit()
            editor?.putBoolean(keyName, boolean)
            editor?.apply()
        }

        /**
         * False when the flag is unset or init has not run.
         */
        fun getUnauthorized(keyName: String?): Boolean? = sharedPref?.getBoolean(keyName, false) ?: false

        fun saveFcmToken(fcm: String) = sharedPref?.edit()?.putString(fcmTokenKey, fcm)?.apply()

        fun getFcmToken() = sharedPref?.getString(fcmTokenKey, "") ?: ""
    }

}
