package ir.aldefen.telranix.android.redesign.util

import android.content.Context

/**
 * Ends the local session when TelranixActivity sees a logout: the app's stored preferences are
 * cleared, as DeleteSharedPref does for every feature.
 */
object SessionManager {
    fun clearSession(context: Context) {
        DeleteSharedPref().deleteSharedPref()
    }
}
