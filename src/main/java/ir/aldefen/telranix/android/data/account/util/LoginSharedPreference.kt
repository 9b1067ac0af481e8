/*
 * Stores sign-up state, the timer and the entered mobile number, in an encrypted preference file
 * that initialWith must open before any other member is used.
 */
package ir.aldefen.telranix.android.data.account.util

import android.content.Context
import android.content.SharedPreferences
import ir.aldefen.telranix.android.data.util.SharePrefManager
import kotlin.properties.Delegates

object LoginSharedPreference {

    /**
     * Delegates.notNull throws IllegalStateException if this is read before initialWith assigns
     * it.
     */
    private var loginPreference: SharedPreferences by Delegates.notNull()

    fun initialWith(ctx: Context): LoginSharedPreference {
        this.loginPreference = SharePrefManager.getEncryptedSharePref(
            "sign_up_pref",
            ctx, false
        )
        return this
    }

    fun saveTimer(time: Long) {
        loginPreference.edit().apply {
            putLong("sign_up_pref_timer_key", time)
            apply()
        }
    }

    val timer: Long
        get() = loginPreference.getLong("sign_up_pref_timer_key", 60 * 1000)

    fun saveInputMobileNumber(mobile: String) {
        loginPreference.edit().apply {
            putString("sign_up_pref_mobile_key", mobile)
            apply()
        }
    }

    fun clearLoginPreference() {
        saveTimer(0)
    }

    fun getInputMobileNumber(): String? {
        return loginPreference.getString("sign_up_pref_mobile_key", null)
    }
}
