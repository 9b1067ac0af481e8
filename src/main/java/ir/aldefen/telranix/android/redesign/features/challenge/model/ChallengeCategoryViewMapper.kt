/*
 * Turns domain challenge categories into UI category models. The list function runs each element
 * through the single-item function and drops any that map to null, so the result never holds
 * nulls.
 */
package ir.aldefen.telranix.android.redesign.features.challenge.model

import ir.aldefen.telranix.android.domain.challenge.challengecategory.model.ChallengeCategory

abstract class ChallengeCategoryViewMapper {
    companion object {
        fun mapFromDomain(domainModel: ChallengeCategory?): ChallengeCategoryModel? =
            domainModel?.run {
                // The challenge list always starts empty here, because the domain category's
                // challenges are not carried across.
                ChallengeCategoryModel(
                    this.objectId,
                    this.isDeleted,
                    this.isPremium,
                    this.name,
                    ArrayList(),
                    this.challengeCategoryOrder
                )
            }

        fun mapFromDomainList(domainModelList: MutableList<ChallengeCategory>?): List<ChallengeCategoryModel> {
            val viewModelList = ArrayList<ChallengeCategoryModel>()
            // A null input list gives an empty result instead of null, so callers can iterate
            // without a check.
            if (domainModelList == null) return viewModelList
            domainModelList.forEach {
                mapFromDomain(it)?.let { category ->
                    viewModelList.add(category)
                }
            }
            return viewModelList
        }
    }
}
