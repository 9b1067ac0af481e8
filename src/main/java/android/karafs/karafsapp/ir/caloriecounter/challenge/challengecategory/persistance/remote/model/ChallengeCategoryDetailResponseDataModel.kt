/*
 * Remote-side record of one challenge category, which ChallengeCategoryRemoteMapper turns into the
 * domain ChallengeCategory.
 */
package android.karafs.karafsapp.ir.caloriecounter.challenge.challengecategory.persistance.remote.model

data class ChallengeCategoryDetailResponseDataModel(
    var objectId: String,
    var isDeleted: Boolean,
    var isPremium: Boolean,
    var name: String,
    var order: Int
)
