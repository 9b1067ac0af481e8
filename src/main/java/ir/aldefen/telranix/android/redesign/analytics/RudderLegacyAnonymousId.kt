package ir.aldefen.telranix.android.redesign.analytics

import android.content.Context
import android.content.SharedPreferences

/**
 * Migrates the RudderStack anonymous identity stored in the legacy
 * `rl_prefs` SharedPreferences into the per-write-key prefs file
 * (`rl_prefs-<writeKey>`), carrying `rl_anonymous_id_key` across
 * under the `anonymous_id` key.
 */
internal object RudderLegacyAnonymousId {
    /** Legacy persistence databases removed once the migration succeeded. */
    private val LEGACY_DATABASES = listOf("rl_persistence.db", "rl_persistence_encrypted.db")

    internal fun newPrefsName(writeKey: String): String = "rl_prefs-$writeKey"

    /** Copies the legacy identity to the per-write-key prefs, but only fills a missing one; returns false only when the write fails. */
    internal fun copyAnonymousId(
        legacy: SharedPreferences,
        target: SharedPreferences,
    ): Boolean {
        // A missing or blank legacy id counts as success, so migrate still clears the legacy
        // storage.
        val legacyId = legacy.getString("rl_anonymous_id_key", null)?.takeIf { it.isNotBlank() } ?: return true
        val existing = target.getString("anonymous_id", null)
        // An id already in the target wins, and the legacy one never overwrites it. Returning true
        // still lets cleanup run.
        if (!existing.isNullOrBlank()) return true
        // commit() blocks and reports the outcome, which decides whether legacy data may be
        // deleted.
        return target.edit().putString("anonymous_id", legacyId).commit()
    }

    /** Copies legacy identity to the per-write-key prefs and clears old persistence only once the copy is known to have landed. */
    fun migrate(
        context: Context,
        writeKey: String,
    ) {
        val legacy = context.getSharedPreferences("rl_prefs", Context.MODE_PRIVATE)
        // Empty legacy prefs mean the migration already ran or was never needed.
        if (legacy.all.isEmpty()) return
        val target = context.getSharedPreferences(newPrefsName(writeKey), Context.MODE_PRIVATE)
        // A failed commit keeps all legacy data, so the next call retries.
        if (copyAnonymousId(legacy, target)) {
            // Clearing first also empties the in-process instance, so later reads in this process
            // see no legacy values after the file is gone.
            legacy.edit().clear().commit()
            context.deleteSharedPreferences("rl_prefs")
            LEGACY_DATABASES.forEach(context::deleteDatabase)
        }
    }
}
