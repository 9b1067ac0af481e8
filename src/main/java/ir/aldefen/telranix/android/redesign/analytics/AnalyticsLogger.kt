package ir.aldefen.telranix.android.redesign.analytics

import android.os.Bundle

/** The log screens' name for Firebase-style events: each goes on to [TelranixEventLogger]. */
object AnalyticsLogger {
    @JvmStatic
    @JvmOverloads
    fun logEvent(event: String, params: Bundle? = null) {
        TelranixEventLogger.log(event, params?.keySet()?.associateWith { params.get(it) } ?: emptyMap())
    }
}
