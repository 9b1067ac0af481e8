/*
 * Manages each owner's setup draft through the repository. load resumes an unfinished draft, and
 * save stores every change. complete passes the draft to the repository only after canComplete has
 * accepted every step that applies.
 */
package ir.aldefen.telranix.android.domain.glp1

class Glp1SetupUseCase(private val repository: IGlp1SetupRepository) {
    suspend fun load(owner: String): Glp1SetupDraft? {
        val draft = repository.loadDraft(owner) ?: return null
        if (draft.step == Glp1SetupStep.COMPLETE) {
            // A finished draft is not resumed; drop it.
            repository.clearDraft(owner)
            return null
        }
        return draft
    }

    suspend fun save(owner: String, draft: Glp1SetupDraft) {
        repository.saveDraft(owner, draft)
    }

    suspend fun complete(
        owner: String,
        draft: Glp1SetupDraft,
        medication: Glp1Medication?,
        now: Long,
    ): Glp1SetupTreatment {
        require(canComplete(draft, medication, now)) { "Setup draft is incomplete" }
        return repository.complete(owner, draft)
    }

    suspend fun clear(owner: String) {
        repository.clearDraft(owner)
    }

    fun canComplete(draft: Glp1SetupDraft, medication: Glp1Medication?, now: Long): Boolean {
        // The medication must be the one the draft selected. Otherwise the dose would be checked
        // against another medication's list.
        if (medication == null || medication.id != draft.medicationId) return false
        return Glp1SetupRules.steps(draft, medication)
            .filterNot { it == Glp1SetupStep.COMPLETE }
            .all { Glp1SetupRules.valid(it, draft, medication, now) }
    }
}
