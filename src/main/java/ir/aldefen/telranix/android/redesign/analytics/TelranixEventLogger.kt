package ir.aldefen.telranix.android.redesign.analytics

import android.os.Bundle
import android.util.Log

/**
 * The screens' event logger: events go to RudderStack ([RudderEventLogger]); [logFirebase] events go to
 * Firebase Analytics, whose SDK is not in this build, so they are written to the log.
 */
object TelranixEventLogger {
    fun log(event: String, params: Map<String, Any?> = emptyMap()) = RudderEventLogger.log(event, params)

    fun logFirebase(event: String, params: Bundle? = null) {
        Log.d("TelranixEventLogger", "firebase $event $params")
    }
}
