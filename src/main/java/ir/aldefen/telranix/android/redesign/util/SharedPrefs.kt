/*
 * Exposes a support phone number and email kept in an encrypted preference file. initialWith must
 * run first to open that file, then runs its block with this object as receiver and returns the
 * block's result.
 */
package ir.aldefen.telranix.android.redesign.util

import android.content.Context
import android.content.SharedPreferences
import ir.aldefen.telranix.android.data.util.SharePrefManager

object SharedPrefs {
    /**
     * Reading or writing either property before initialWith throws, because this lateinit field is
     * still unset.
     */
    private lateinit var sharedPref: SharedPreferences

    var phoneNumber: String?
        get() {
            // A missing key reads as an empty string, not null; the setters save with apply, which
            // writes asynchronously.
            return sharedPref.getString("support_phone_number_key", "")
        }
        set(phone) {
            sharedPref.edit().putString("support_phone_number_key", phone).apply()
        }

    var supportEmail: String?
        get() {
            return sharedPref.getString("support_email_key", "")
        }
        set(email) {
            sharedPref.edit().putString("support_email_key", email).apply()
        }


    fun <R> initialWith(
        ctx: Context, job: SharedPrefs.() -> R
    ): R {
        sharedPref = SharePrefManager.getEncryptedSharePref(
            "app_share_preference", ctx, false
        )
        return job(this)
    }


}
