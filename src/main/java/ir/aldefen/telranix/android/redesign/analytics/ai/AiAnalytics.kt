package ir.aldefen.telranix.android.redesign.analytics.ai

import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.redesign.analytics.RudderEventLogger

/**
 * Analytics events of the AI food-logging flow (camera, photo selection, voice recording and
 * analysis requests). User text is never tracked itself, only its length (query_length).
 */
object AiAnalytics {
    /** Error codes (the part of the error code before the first '.') counted as the fair-use limit. */
    private val FAIR_USE_CODES = 4001032..4001036

    /**
     * Returns a mutable map that callers extend. The meal is sent as its lowercased enum name and
     * is omitted when null, never sent as null.
     */
    private fun base(
        inputMethod: String,
        meal: Meal? = null,
    ): HashMap<String, Any> {
        val properties = hashMapOf<String, Any>("input_method" to inputMethod)
        if (meal != null) properties["meal"] = meal.name.lowercase()
        return properties
    }

    /** The in-app camera screen was opened. */
    fun cameraOpened() = RudderEventLogger.log("Camera Opened", hashMapOf("source" to "camera"))

    /** The photo-guide onboarding was completed. */
    fun photoGuideCompleted() = RudderEventLogger.log("Photo Guide Completed")

    /** The user reached photo-guide onboarding step [step]. */
    fun photoGuideViewed(step: Int) = RudderEventLogger.log("Photo Guide Viewed", hashMapOf("step" to step))

    /** A photo was selected/captured from [source]. */
    fun photoSelected(source: String) = RudderEventLogger.log("Photo Selected", hashMapOf("source" to source))

    /** The user left food logging at [exitStage]. */
    fun exited(
        inputMethod: String,
        exitStage: String,
    ) {
        val properties = base(inputMethod)
        properties["exit_stage"] = exitStage
        RudderEventLogger.log("Food Logging Exited", properties)
    }

    /** The user chose an input method for the meal being logged. */
    fun methodSelected(
        inputMethod: String,
        meal: Meal?,
    ) = RudderEventLogger.log("Food Logging Method Selected", base(inputMethod, meal))

    /** An analysis request was submitted. */
    fun requestSubmitted(
        inputMethod: String,
        meal: Meal?,
        isRetry: Boolean = false,
        source: String? = null,
        queryLength: Int? = null,
    ) {
        val properties = base(inputMethod, meal)
        // is_retry is always present, false by default. source and query_length are left out when
        // null.
        properties["is_retry"] = isRetry
        if (source != null) properties["source"] = source
        if (queryLength != null) properties["query_length"] = queryLength
        RudderEventLogger.log("AI Request Submitted", properties)
    }

    /**
     * An analysis request failed; reported as a free-trial-exhausted or fair-use-limit event
     * when [errorCode] carries one of those codes.
     */
    fun requestFailed(
        inputMethod: String,
        errorCode: String?,
        stage: String,
        errorType: String? = null,
    ) {
        // Only the part before the first '.' is parsed, so "4001033.2" gives 4001033. Null or
        // non-numeric input gives null, which matches neither special branch and is reported as a
        // generic failure.
        val code = errorCode?.substringBefore('.')?.toIntOrNull()
        when {
            // free trial exhausted
            code == 4001037 -> RudderEventLogger.log("AI Free Trial Exhausted", base(inputMethod))
            // The range is inclusive, 4001032 through 4001036. Null is never in it, so code is
            // non-null here.
            code in FAIR_USE_CODES ->
                RudderEventLogger.log(
                    "AI Fair Use Limit Reached",
                    base(inputMethod).apply { put("limit_code", code!!) },
                )
            else ->
                RudderEventLogger.log(
                    "AI Request Failed",
                    base(inputMethod).apply {
                        // error_type prefers the explicit errorType. Next comes the full raw
                        // errorCode (suffix included) if non-blank, then "unknown".
                        put("error_type", errorType ?: errorCode?.takeIf { it.isNotBlank() } ?: "unknown")
                        put("stage", stage)
                    },
                )
        }
    }

    /** Analysis results were shown ([itemCount] items). */
    fun resultViewed(
        inputMethod: String,
        itemCount: Int,
        isFirstResult: Boolean = true,
    ) = RudderEventLogger.log(
        "AI Result Viewed",
        base(inputMethod).apply {
            put("item_count", itemCount)
            put("is_first_result", isFirstResult)
        },
    )

    /** Voice recording started. */
    fun voiceRecordingStarted() = RudderEventLogger.log("Voice Recording Started", base("voice"))

    /** The analysis result was abandoned. */
    fun resultAbandoned(inputMethod: String) = RudderEventLogger.log("AI Result Abandoned", base(inputMethod))
}
