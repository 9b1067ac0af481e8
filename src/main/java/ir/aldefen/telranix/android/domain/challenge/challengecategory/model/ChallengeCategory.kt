/*
 * Immutable value for one challenge category, compared by all five fields.
 */
package ir.aldefen.telranix.android.domain.challenge.challengecategory.model

data class ChallengeCategory(
        val objectId: String,
        val isDeleted: Boolean,
        val isPremium: Boolean,
        val name: String,
        val challengeCategoryOrder: Int
)
