/*
 * Stores each owner's GLP-1 setup draft and completed treatments as Gson JSON strings in one
 * SharedPreferences. Keys are the owner string followed by ":draft", ":active" or ":treatment:"
 * plus the draft id. Every method switches to Dispatchers.IO. Each write uses commit() inside
 * check, so a failed disk write throws IllegalStateException instead of going unnoticed.
 */
package ir.aldefen.telranix.android.data.glp1

import android.content.SharedPreferences

import com.google.gson.Gson

import ir.aldefen.telranix.android.domain.glp1.Glp1SetupDraft
import ir.aldefen.telranix.android.domain.glp1.Glp1SetupStep
import ir.aldefen.telranix.android.domain.glp1.Glp1SetupTreatment
import ir.aldefen.telranix.android.domain.glp1.IGlp1SetupRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocalGlp1SetupRepository(
    private val preferences: SharedPreferences,
) : IGlp1SetupRepository {
    private val gson: Gson = Gson()

    override suspend fun loadDraft(owner: String): Glp1SetupDraft? = withContext(Dispatchers.IO) {
        // The template "$owner:draft" yields the same key that concat2(":draft") builds for
        // writes. A missing key makes loadDraft return null.
        preferences.getString("$owner:draft", null)?.let {
            gson.fromJson(it, Glp1SetupDraft::class.java)
        }
    }

    override suspend fun saveDraft(
        owner: String,
        draft: Glp1SetupDraft,
    ) = withContext(Dispatchers.IO) {
        check(
            preferences.edit()
                .putString(owner.concat2(":draft"), gson.toJson(draft))
                .commit(),
        )
    }

    override suspend fun complete(owner: String, draft: Glp1SetupDraft): Glp1SetupTreatment = withContext(Dispatchers.IO) {
        val treatment = Glp1SetupTreatment(
            id = draft.id,
            setup = draft.copy(step = Glp1SetupStep.COMPLETE),
        )

        // One editor and one commit write the treatment, the active id and the draft together. The
        // draft is overwritten with step COMPLETE rather than removed, so loadDraft returns the
        // finished setup until clearDraft runs.
        check(
            preferences.edit()
                .putString(owner.concat3(":treatment:", draft.id), gson.toJson(treatment))
                .putString(owner.concat2(":active"), draft.id)
                .putString(owner.concat2(":draft"), gson.toJson(treatment.setup))
                .commit(),
        )

        treatment
    }

    override suspend fun clearDraft(owner: String) = withContext(Dispatchers.IO) {
        check(
            preferences.edit()
                .remove(owner.concat2(":draft"))
                .commit(),
        )
    }

    /**
     * Sizes the builder to the exact result length. For example, "u1".concat2(":draft") gives
     * "u1:draft", 8 chars.
     */
    private fun String.concat2(suffix: String): String {
        return buildString(length + suffix.length) {
            append(this@concat2)
            append(suffix)
        }
    }

    /**
     * For example, "u1".concat3(":treatment:", "42") gives "u1:treatment:42".
     */
    private fun String.concat3(separator: String, suffix: String): String {
        return buildString(length + separator.length + suffix.length) {
            append(this@concat3)
            append(separator)
            append(suffix)
        }
    }
}
