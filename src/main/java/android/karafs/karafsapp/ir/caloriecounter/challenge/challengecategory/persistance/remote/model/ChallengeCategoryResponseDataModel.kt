/*
 * Remote payload pairing the challenge category records with an updatedAt number.
 */
package android.karafs.karafsapp.ir.caloriecounter.challenge.challengecategory.persistance.remote.model

data class ChallengeCategoryResponseDataModel(
    var updatedAt: Long,
    var challengeCategories: List<ChallengeCategoryDetailResponseDataModel>
)
