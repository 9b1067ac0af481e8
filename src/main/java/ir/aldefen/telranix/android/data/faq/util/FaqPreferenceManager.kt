/*
 * Opens an encrypted preference store named faq_preference and lets callers erase everything in
 * it.
 */
package ir.aldefen.telranix.android.data.faq.util

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

import ir.aldefen.telranix.android.data.util.SharePrefManager

object FaqPreferenceManager {

    /**
     * Set only by initialWith, so calling clearFaqPreference before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sharedPref: SharedPreferences

    fun initialWith(ctx: Context): FaqPreferenceManager {
        sharedPref = SharePrefManager.getEncryptedSharePref("faq_preference", ctx, false)
        return this
    }

    fun clearFaqPreference() {
        sharedPref.edit {
            clear()
        }
    }
}
