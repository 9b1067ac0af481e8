/*
 * Pairs a list of server challenge categories with an updatedAt value.
 */
package ir.aldefen.telranix.android.data.challenge.challengecategory.remote.model

data class ChallengeCategoryResponseModel(
    val updatedAt: Long,
    val challengeCategories: List<ChallengeCategoryDetailResponseModel>
)
