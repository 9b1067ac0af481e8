package ir.aldefen.telranix.android.redesign.analytics.food

import ir.aldefen.telranix.android.domain.food.FoodLogType
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.analytics.RudderEventLogger
import ir.aldefen.telranix.android.redesign.analytics.signup.analyticsValue

/**
 * RudderStack event builders for the food-logging flow.
 *
 * Event names and property keys are kept in this object.
 */
object FoodLogAnalytics {

    /**
     * Sends the enum constant name in lower case, so renaming a Meal constant changes the reported
     * "meal" value.
     */
    private fun Meal.analyticsValue(): String = name.lowercase()

    private fun properties(source: String, meal: Meal?): HashMap<String, Any> = hashMapOf<String, Any>(
        "source" to source,
    ).apply {
        // A null meal leaves the "meal" key out instead of sending it empty.
        meal?.let { put("meal", it.analyticsValue()) }
    }

    /** Logs [event] with the lowercased [logType] and, if given, the [meal]. */
    private fun logEvent(event: String, meal: Meal?, logType: FoodLogType) {
        RudderEventLogger.log(
            name = event,
            properties = hashMapOf<String, Any>(
                "log_type" to logType.analyticsValue(),
            ).apply {
                meal?.let { put("meal", it.analyticsValue()) }
            },
        )
    }

    /** The Log Center was opened; [destinationLabel] is mapped to the screen it was opened from. */
    fun logCenterOpened(destinationLabel: String?) {
        RudderEventLogger.log(
            name = "Log Center Opened",
            properties = hashMapOf<String, Any>().apply {
                // A null or blank label leaves "from_screen" out; the event is still sent.
                screenName(destinationLabel)?.let { put("from_screen", it) }
            },
        )
    }

    /** An option inside the Log Center was selected. */
    fun logCenterOptionSelected(option: String, meal: Meal? = null) {
        RudderEventLogger.log(
            name = "Log Center Option Selected",
            properties = hashMapOf<String, Any>(
                "option" to option,
            ).apply {
                meal?.let { put("meal", it.analyticsValue()) }
            },
        )
    }

    /** A food logging surface was opened from [source]. */
    fun loggingStarted(source: String, meal: Meal? = null) {
        RudderEventLogger.log(
            name = "Food Logging Started",
            properties = properties(source = source, meal = meal),
        )
    }

    /** A food search finished with [outcome]. */
    fun searched(meal: Meal?, outcome: String, resultCount: Int, queryLength: Int) {
        RudderEventLogger.log(
            name = "Food Searched",
            properties = hashMapOf<String, Any>(
                "outcome" to outcome,
                "result_count" to resultCount,
                "query_length" to queryLength,
            ).apply {
                meal?.let { put("meal", it.analyticsValue()) }
            },
        )
    }

    /** Food was logged; [itemCount] is the number of logged items. */
    fun logged(inputMethod: String, meal: Meal?, source: String, itemCount: Int = 1) {
        RudderEventLogger.log(
            name = "Food Logged",
            properties = properties(source = source, meal = meal).apply {
                put("input_method", inputMethod)
                // itemCount defaults to 1, so single-item callers may omit it.
                put("item_count", itemCount)
            },
        )
    }

    /** An already-logged food was edited. */
    fun loggedFoodEdited(meal: Meal?, logType: FoodLogType) {
        logEvent("Logged Food Edited", meal, logType)
    }

    /** An already-logged food was removed. */
    fun loggedFoodRemoved(meal: Meal?, logType: FoodLogType) {
        logEvent("Logged Food Removed", meal, logType)
    }

    /**
     * As with Meal, the "log_type" value follows the FoodLogType constant name, so renaming a
     * constant changes the reported value.
     */
    private fun FoodLogType.analyticsValue(): String = name.lowercase()

    /**
     * Resolves a raw meal-name string to a [Meal]. Returns null if the string doesn't match a
     * known [Meal].
     */
    fun mealOf(name: String?): Meal? = Meal.values().firstOrNull { it.name.equals(name, ignoreCase = true) }

    /** Maps a [TrackingSource] to the string sent as the event source. */
    fun source(from: TrackingSource): String = when (from) {
        // These sources get fixed strings; every other source falls through to the shared
        // analyticsValue mapping.
        TrackingSource.Dashboard -> "dash_card"
        TrackingSource.Shortcut -> "plus"
        TrackingSource.Recipe -> "recipe"
        TrackingSource.CalorieNet -> "calorie_net"
        else -> from.analyticsValue()
    }

    private fun screenName(label: String?): String? {
        if (label.isNullOrBlank()) return null
        // Checks are case-sensitive and run in order, so the first match wins; a label containing
        // both "dashboard" and "recipe" becomes "dashboard", and "target" reports as "progress".
        // Otherwise "Fragment" is stripped and camelCase becomes snake_case, e.g.
        // "WeightHistoryFragment" becomes "weight_history".
        return when {
            label.contains("dashboard") -> "dashboard"
            label.contains("target") -> "progress"
            label.contains("recipe") -> "recipe"
            label.contains("workout") -> "workout"
            label.contains("profile") -> "profile"
            else -> label
                .removeSuffix("Fragment")
                .replace(Regex("([a-z0-9])([A-Z])"), "$1_$2")
                .lowercase()
        }
    }
}
