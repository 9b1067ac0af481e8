/*
 * Builds property maps for exercise section, category, video, bookmark and activity events, and
 * hands them to RudderEventLogger.log under fixed event names. The object keeps no state.
 */
package ir.aldefen.telranix.android.redesign.analytics.workout

import ir.aldefen.telranix.android.redesign.analytics.RudderEventLogger

/** Unified Workout analytics for exercise video, class and activity flows. */
object ExerciseAnalytics {
    /**
     * kind is always present: "class" when isClass is true, otherwise "basic". video_name is added
     * only when it is non-null, so a blank name is still sent.
     */
    private fun video(videoName: String?, isClass: Boolean) = hashMapOf<String, Any>(
        "kind" to if (isClass) "class" else "basic",
    ).apply { videoName?.let { put("video_name", it) } }

    /**
     * Logged with the event name alone and no properties map.
     */
    fun sectionOpened() = RudderEventLogger.log("Exercise Section Opened")

    fun categoryOpened(categoryName: String?) = RudderEventLogger.log(
        "Exercise Category Opened",
        hashMapOf<String, Any>().apply { categoryName?.let { put("category_name", it) } },
    )

    fun opened(videoName: String?, isClass: Boolean) =
        RudderEventLogger.log("Exercise Opened", video(videoName, isClass))

    fun videoPlayed(videoName: String?, isClass: Boolean) =
        RudderEventLogger.log("Exercise Video Played", video(videoName, isClass))

    fun bookmarkChanged(bookmarked: Boolean, videoName: String?) = RudderEventLogger.log(
        if (bookmarked) "Exercise Bookmarked" else "Exercise Unbookmarked",
        hashMapOf<String, Any>().apply { videoName?.let { put("video_name", it) } },
    )

    fun activityAddStarted(source: String) =
        RudderEventLogger.log("Activity Add Started", hashMapOf("source" to source))

    /**
     * is_quick is sent as a Boolean value, not as a string.
     */
    fun activityLogged(source: String, isQuick: Boolean) = RudderEventLogger.log(
        "Activity Logged",
        hashMapOf("source" to source, "is_quick" to isQuick),
    )
}
