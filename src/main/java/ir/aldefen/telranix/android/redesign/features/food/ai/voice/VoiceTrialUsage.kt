/*
 * Keeps one flag in the ai_processing_prefs preferences to mark the voice trial as used. It also
 * classifies error codes by the integer after their first dot.
 */
package ir.aldefen.telranix.android.redesign.features.food.ai.voice

import android.content.Context

object VoiceTrialUsage {

    private const val KEY = "voice_trial_used"

    fun isExhausted(context: Context): Boolean =
        context.getSharedPreferences("ai_processing_prefs", Context.MODE_PRIVATE)
            .getBoolean(KEY, false)

    fun markUsed(context: Context) {
        context.getSharedPreferences("ai_processing_prefs", Context.MODE_PRIVATE)
            .edit().putBoolean(KEY, true).apply()
    }

    /**
     * A code with no dot is parsed whole, and a non-numeric suffix gives null, so the result is
     * false.
     */
    fun isTrialLimit(errorCode: String?): Boolean =
        errorCode?.substringAfter('.')?.toIntOrNull() == 4001037

    /**
     * Null or unparsable codes fall back to 0, which is outside the range.
     */
    fun isUsageLimit(errorCode: String?): Boolean =
        (errorCode?.substringAfter('.')?.toIntOrNull() ?: 0) in 4001032..4001037
}
