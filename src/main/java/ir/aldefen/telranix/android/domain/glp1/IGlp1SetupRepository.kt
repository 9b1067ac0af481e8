/*
 * Stores setup drafts keyed by an owner string, and complete turns a draft into a
 * Glp1SetupTreatment. Unlike the other repositories here, these calls return plain values rather
 * than BaseResult.
 */
package ir.aldefen.telranix.android.domain.glp1

interface IGlp1SetupRepository {
    suspend fun loadDraft(owner: String): Glp1SetupDraft?

    suspend fun saveDraft(
        owner: String,
        draft: Glp1SetupDraft,
    )

    suspend fun clearDraft(owner: String)

    suspend fun complete(
        owner: String,
        draft: Glp1SetupDraft,
    ): Glp1SetupTreatment
}
