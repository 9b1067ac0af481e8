/*
 * Converts API challenge models into domain Challenge objects, one at a time or as a list, copying
 * values unchanged.
 */
package ir.aldefen.telranix.android.data.challenge.challenge.remote.model

import ir.aldefen.telranix.android.domain.challenge.challenge.model.Challenge

class ChallengeRemoteMapper {
    companion object {

        fun mapToDomain(remoteModel: ChallengeDetailResponseModel): Challenge {
            // Arguments are positional, so their order must match the Challenge constructor;
            // neighbours of the same type, such as startDate and endDate, would swap silently if
            // reordered.
            return Challenge(
                remoteModel.objectId,
                remoteModel.isDeleted,
                remoteModel.isPremium,
                remoteModel.name,
                remoteModel.type,
                remoteModel.startDate,
                remoteModel.endDate,
                remoteModel.imageId,
                remoteModel.description,
                remoteModel.challengeCategories,
                remoteModel.order,
                remoteModel.registered,
                remoteModel.registeredCount,
                remoteModel.isFasting,
                remoteModel.isCurrentFasting,
                remoteModel.fastingHour

            )
        }

        /**
         * Keeps order and size, so an empty input gives an empty list.
         */
        fun mapToDomainList(remoteModelList: List<ChallengeDetailResponseModel>): MutableList<Challenge> =
            remoteModelList.map { mapToDomain(it) }.toMutableList()
    }
}
