/*
 * Keeps auth tokens, the FCM token and unauthorized flags in one process-wide encrypted
 * SharedPreferences that init opens. Every access goes through the nullable sharedPref, so until
 * init runs, reads fall back to null, false or an empty string and writes are skipped.
 */
package ir.aldefen.telranix.android.data.account.util

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import ir.aldefen.telranix.android.data.util.SharePrefManager

abstract class AuthSharedPrefManager {

    companion object {
        private var sharedPref: SharedPreferences? = null

        fun init(context: Context) = this.apply {
            // Repeat calls keep the first instance, so the file is opened once per process.
            if (sharedPref == null) {
                //Api Token
                sharedPref = SharePrefManager.getEncryptedSharePref(
                    "redesign_pref_new",
                    context, true
                )
            }
        }

        fun getToken(keyName: String): String? {
            // Blank stored values are reported as null, and the inner return exits getToken with
            // the non-blank token.
            return sharedPref?.getString(keyName, null).let {
                if (it.isNullOrBlank()) {
                    return@let null
                }
                return it
            }
        }

        fun saveToken(keyName: String, value: String?) {
            value.let {
                // Blank input becomes null, and putString with null removes the key, so saving an
                // empty token clears it; commit writes synchronously.
                if (it.isNullOrBlank()) {
                    null
                } else {
                    it
                }
            }.also {
                sharedPref?.edit()?.putString(keyName, it)?.commit()
            }
        }

        fun saveFcmToken(fcm: String) {
            Log.d("FCM_TOKEN", "saveFcmToken: saving token = $fcm")
            sharedPref?.edit()?.putString("fcm_token_key", fcm)?.apply()
        }

        fun getFcmToken(): String {
            val token = sharedPref?.getString("fcm_token_key", "") ?: ""
            Log.d("FCM_TOKEN", "getFcmToken: token = $token")
            return token
        }

        fun getUnauthorized(keyName: String): Boolean {
            return sharedPref?.getBoolean(keyName, false) ?: false
        }

        fun setUnauthorized(keyName: String, boolean: Boolean) {
            sharedPref?.let { preferences ->
                preferences.edit().apply {
                    putBoolean(keyName, boolean)
                    apply()
                }
            }
        }

        /**
         * Removes every key, the FCM token and unauthorized flags included, and returns the commit
         * result, or null before init.
         */
        fun clearAuthSharePreference() = sharedPref?.edit()?.clear()?.commit()
    }
}
