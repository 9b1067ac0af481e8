/*
 * Maps domain challenges to new Challenge instances of the same type by passing every field
 * through to the constructor. Any object fields, such as challengeCategories, are passed as the
 * same references. The list function applies the single-item mapping to each element and skips
 * null results.
 */
package ir.aldefen.telranix.android.redesign.features.challenge.model

import ir.aldefen.telranix.android.domain.challenge.challenge.model.Challenge

abstract class ChallengeViewMapper {
    companion object {
        fun mapFromDomain(domainModel: Challenge?): Challenge? =
            domainModel?.run {
                // Arguments are positional, so their order must match the Challenge constructor
                // exactly; a swap of two same-typed fields would compile without error.
                Challenge(
                    this.objectId,
                    this.isDeleted,
                    this.isPremium,
                    this.name,
                    this.type,
                    this.startDate,
                    this.endDate,
                    this.image,
                    this.description,
                    this.challengeCategories,
                    this.order,
                    this.registered,
                    this.registeredCount,
                    this.isFasting,
                    this.isCurrentFasting,
                    this.fastingHour
                )
            }

        fun mapFromDomainList(domainModelList: MutableList<Challenge>?): List<Challenge> {
            val viewModelList = ArrayList<Challenge>()
            // A null input yields an empty list rather than null.
            if (domainModelList == null) return viewModelList
            domainModelList.forEach {
                mapFromDomain(it)?.let { challenge ->
                    viewModelList.add(challenge)
                }
            }
            return viewModelList
        }
    }
}
