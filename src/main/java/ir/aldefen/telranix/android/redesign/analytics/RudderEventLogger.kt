package ir.aldefen.telranix.android.redesign.analytics

import android.content.Context
import android.util.Log

/**
 * The app's RudderStack event logger (track, screen, identify, reset). The RudderStack SDK is not in
 * this build, so the events are written to the log with their properties as RudderStack JSON.
 */
object RudderEventLogger {
    private const val TAG = "RudderEventLogger"
    private var userId: String? = null

    fun init(context: Context) {
        Log.d(TAG, "init ${context.packageName}")
    }

    fun log(name: String, properties: Map<String, Any?> = emptyMap()) {
        Log.d(TAG, "track $name ${properties.toRudderJson()} user=$userId")
    }

    fun screen(name: String, properties: Map<String, Any?> = emptyMap()) {
        Log.d(TAG, "screen $name ${properties.toRudderJson()}")
    }

    fun identify(userId: String?, traits: Map<String, Any?> = emptyMap()) {
        this.userId = userId
        Log.d(TAG, "identify $userId ${traits.toRudderJson()}")
    }

    fun reset() {
        userId = null
    }
}
