/*
 * Holds the shared preferences used for challenge data and lets callers wipe them. initialWith
 * must run before clearChallengePreference, because the preferences field is lateinit and reading
 * it earlier throws UninitializedPropertyAccessException.
 */
package ir.aldefen.telranix.android.data.challenge.util

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import ir.aldefen.telranix.android.data.util.SharePrefManager

object ChallengePreferenceManager {

    private lateinit var sharedPref: SharedPreferences

    /**
     * A second call replaces the stored preferences object. The method returns the singleton so a
     * caller can chain straight into clearChallengePreference.
     */
    fun initialWith(ctx: Context): ChallengePreferenceManager {
        sharedPref = SharePrefManager.getEncryptedSharePref("challenge_preference", ctx, false)
        return this
    }

    fun clearChallengePreference() {
        // With its default arguments, the KTX edit block applies the change asynchronously rather
        // than committing it at once.
        sharedPref.edit {
            clear()
        }
    }
}
