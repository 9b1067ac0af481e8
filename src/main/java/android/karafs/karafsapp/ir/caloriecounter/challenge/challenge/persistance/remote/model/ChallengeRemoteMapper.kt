/*
 * Converts remote challenge models into domain Challenge objects field by field, with no
 * validation, defaults or filtering. mapToDomainList applies mapToDomain to each element, so an
 * empty input gives an empty list.
 */
package android.karafs.karafsapp.ir.caloriecounter.challenge.challenge.persistance.remote.model

import android.karafs.karafsapp.ir.caloriecounter.challenge.challenge.domain.model.Challenge

class ChallengeRemoteMapper {
    companion object {
        fun mapToDomain(remoteModel: ChallengeDetailResponseDataModel): Challenge {
            // The only rename is imageId passed as image; every other argument takes the remote
            // field of the same name.
            return Challenge(
                objectId = remoteModel.objectId,
                isDeleted = remoteModel.isDeleted,
                isPremium = remoteModel.isPremium,
                name = remoteModel.name,
                type = remoteModel.type,
                startDate = remoteModel.startDate,
                endDate = remoteModel.endDate,
                image = remoteModel.imageId,
                description = remoteModel.description,
                challengeCategories = remoteModel.challengeCategories,
                order = remoteModel.order,
                registered = remoteModel.registered,
                registeredCount = remoteModel.registeredCount,
                isFasting = remoteModel.isFasting,
                isCurrentFasting = remoteModel.isCurrentFasting,
                fastingHour = remoteModel.fastingHour

            )
        }

        fun mapToDomainList(remoteModelList: List<ChallengeDetailResponseDataModel>): List<Challenge> {
            // The output keeps the input's order and size, with one Challenge for each remote
            // model.
            return remoteModelList.map {
                mapToDomain(it)
            }.toList()
        }
    }
}
