/*
 * Plain mutable record for one challenge category: its id, deleted and premium flags, name and
 * ordering value.
 */
package android.karafs.karafsapp.ir.caloriecounter.challenge.challengecategory.domain.model

data class ChallengeCategory(var objectId: String,
                             var isDeleted: Boolean,
                             var isPremium: Boolean,
                             var name: String,
                             var challengeCategoryOrder: Int)
