/*
 * Keeps the user's GLP-1 medication intent under one key in the private "glp1_profile"
 * SharedPreferences file. save writes the enum's name, and get reads that string back through
 * Glp1MedicationIntent.fromApi.
 */
package ir.aldefen.telranix.android.data.glp1

import android.content.Context
import android.content.SharedPreferences

import ir.aldefen.telranix.android.domain.glp1.Glp1MedicationIntent
import ir.aldefen.telranix.android.domain.glp1.IGlp1MedicationIntentCache

class Glp1MedicationIntentPreferences(
    private val context: Context,
) : IGlp1MedicationIntentCache {
    /**
     * The getter asks the Context for the preferences file on every access instead of holding one
     * instance.
     */
    private val preferences: SharedPreferences
        get() = context.getSharedPreferences("glp1_profile", Context.MODE_PRIVATE)

    override fun clear() {
        // apply() writes to disk in the background, so clear returns before the file changes,
        // though the next in-memory read no longer sees the key.
        preferences.edit()
            .remove(KEY_MEDICATION_INTENT)
            .apply()
    }

    override fun get(): Glp1MedicationIntent? {
        return Glp1MedicationIntent.fromApi(preferences.getString(KEY_MEDICATION_INTENT, null))
    }

    override fun save(intent: Glp1MedicationIntent) {
        preferences.edit()
            .putString(KEY_MEDICATION_INTENT, intent.name)
            .apply()
    }

    private companion object {
        const val KEY_MEDICATION_INTENT = "medication_intent"
    }
}
