/*
 * Turns server challenge category records into domain ChallengeCategory objects, one at a time or
 * as a whole list.
 */
package ir.aldefen.telranix.android.data.challenge.challengecategory.remote.model

import ir.aldefen.telranix.android.domain.challenge.challengecategory.model.ChallengeCategory

class ChallengeCategoryRemoteMapper {

    companion object {

        /**
         * Copies every field across unchanged, except that order is stored as
         * challengeCategoryOrder.
         */
        fun mapToDomain(remoteModel: ChallengeCategoryDetailResponseModel) = ChallengeCategory(
            objectId = remoteModel.objectId,
            isDeleted = remoteModel.isDeleted,
            isPremium = remoteModel.isPremium,
            name = remoteModel.name,
            challengeCategoryOrder = remoteModel.order,
        )

        /**
         * Keeps the input order and returns a new mutable list built from mapToDomain; an empty
         * input gives an empty list.
         */
        fun mapToDomainList(remoteModelList: List<ChallengeCategoryDetailResponseModel>): MutableList<ChallengeCategory> =
            remoteModelList.map { mapToDomain(it) }.toMutableList()
    }
}
