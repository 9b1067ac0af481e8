/*
 * Keeps the splash flow's preferences in one file named splash_pref, opened through
 * SharePrefManager. initialWith must run first, and the setters and the clear call then edit that
 * file and commit asynchronously with apply.
 */
package ir.aldefen.telranix.android.redesign.features.splash.util

import android.content.Context
import android.content.SharedPreferences
import ir.aldefen.telranix.android.data.util.SharePrefManager
import kotlin.properties.Delegates

object SplashSharedPreference {

    /**
     * Delegates.notNull makes any access before initialWith throw IllegalStateException.
     */
    private var splashPreference : SharedPreferences by Delegates.notNull()

    fun initialWith(ctx: Context): SplashSharedPreference {
        splashPreference =
            SharePrefManager.getEncryptedSharePref("splash_pref", ctx, false)
        return this
    }

    fun setSplashCheckIn(checkIn: Boolean) {
        with(splashPreference.edit()) {
            putBoolean("splash_check_in_key", checkIn)
            apply()
        }
    }

    fun clearSplashPreference(){

        splashPreference.edit().clear().apply()
    }
}
