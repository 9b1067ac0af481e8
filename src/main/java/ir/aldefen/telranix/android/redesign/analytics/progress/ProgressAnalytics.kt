package ir.aldefen.telranix.android.redesign.analytics.progress

import ir.aldefen.telranix.android.redesign.analytics.RudderEventLogger
import kotlin.math.roundToInt

/**
 * RudderStack event builders for diet generation, progress sections, goals and weight / water logs.
 *
 * Event names and property keys are kept in this object.
 */
object ProgressAnalytics {

    /** A diet was generated with [method]; a blank [dietName] is omitted. */
    fun dietGenerated(method: String, dietName: String?) {
        RudderEventLogger.log(
            name = "Diet Generated",
            properties = hashMapOf<String, Any>(
                "method" to method,
            ).apply {
                // A null or blank diet name leaves "diet_name" out.
                dietName?.takeIf { it.isNotBlank() }?.let { put("diet_name", it) }
            },
        )
    }

    /** A progress section was viewed. */
    fun sectionViewed(section: String) {
        RudderEventLogger.log(
            name = "Progress Section Viewed",
            properties = hashMapOf(
                "section" to section,
            ),
        )
    }

    /** A weight log was started from [source]. */
    fun weightLogStarted(source: String) {
        RudderEventLogger.log(
            name = "Weight Log Started",
            properties = hashMapOf(
                "source" to source,
            ),
        )
    }

    fun goalCompleted(goal: String) {
        RudderEventLogger.log(
            name = "Goal Completed",
            properties = hashMapOf(
                "goal" to goal,
            ),
        )
    }

    fun goalStarted(goal: String, source: String) {
        RudderEventLogger.log(
            name = "Goal Started",
            properties = hashMapOf(
                "goal" to goal,
                "source" to source,
            ),
        )
    }

    /** Logs the weight change rounded to one decimal, only when both weights are positive. */
    fun weightLogged(newWeight: Float?, previousWeight: Float?) {
        // Both weights must be non-null and above zero, otherwise no delta is computed. Rounding
        // is to one decimal via ×10, e.g. 72.46 − 70.0 = 2.46, ×10 ≈ 24.6, rounds to 25, gives
        // 2.5.
        val delta = if (newWeight != null && newWeight > 0f && previousWeight != null && previousWeight > 0f) {
            ((newWeight - previousWeight) * 10).roundToInt() / 10.0
        } else {
            null
        }

        RudderEventLogger.log(
            name = "Weight Logged",
            properties = HashMap<String, Any>().apply {
                // Without a delta the event is still sent, with no properties.
                delta?.let { put("weight_delta_kg", it) }
            },
        )
    }

    fun waterLogged(source: String) {
        RudderEventLogger.log(
            name = "Water Logged",
            properties = hashMapOf(
                "source" to source,
            ),
        )
    }
}
