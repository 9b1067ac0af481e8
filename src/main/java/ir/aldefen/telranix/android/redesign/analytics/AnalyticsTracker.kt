package ir.aldefen.telranix.android.redesign.analytics

import android.app.Activity

/**
 * The older screens' name for the event logger (logEvent, track, trackEvent, trackScreen): each hands
 * the event on to [TelranixEventLogger].
 */
object AnalyticsTracker {
    @JvmStatic
    fun getInstance(): AnalyticsTracker = this

    @get:JvmName("instance")
    val instance: AnalyticsTracker get() = this

    @JvmStatic
    @JvmOverloads
    fun logEvent(event: String, params: Map<String, Any?>? = null) = TelranixEventLogger.log(event, params ?: emptyMap())

    fun track(event: String, params: Map<String, Any?>? = null) = logEvent(event, params)

    fun trackEvent(event: String, params: Map<String, Any?>? = null) = logEvent(event, params)

    @JvmStatic
    fun trackScreen(activity: Activity, screenName: String, screenClass: String) =
        RudderEventLogger.screen(screenName, mapOf("screen_class" to screenClass, "activity" to activity.javaClass.simpleName))
}
