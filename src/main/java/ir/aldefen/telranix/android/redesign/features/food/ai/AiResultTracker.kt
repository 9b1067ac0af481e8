package ir.aldefen.telranix.android.redesign.features.food.ai

import android.content.Context

/**
 * Keeps the ids of the AI photo requests whose result the user has logged or dismissed, so the
 * dashboard leaves them out when it restores its tiles.
 */
object AiResultTracker {

    private const val PREFS_NAME = "ai_processing_prefs"
    private const val KEY_DISMISSED_IDS = "dismissed_request_ids"

    fun getDismissedIds(context: Context): Set<String> =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .getStringSet(KEY_DISMISSED_IDS, null)?.toSet() ?: emptySet()

    fun markDismissed(context: Context, requestId: String) {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        prefs.edit().putStringSet(KEY_DISMISSED_IDS, getDismissedIds(context) + requestId).apply()
    }
}
