/*
 * Converts parsed banner entries into domain ChallengeBanner objects, copying each field by
 * position in declaration order. The list variant maps each entry through mapToDomain, keeps the
 * input order and returns a mutable list. An empty input yields an empty list.
 */
package ir.aldefen.telranix.android.data.challenge.challenge.remote.model.banner

import ir.aldefen.telranix.android.domain.challenge.challenge.model.ChallengeBanner

class ChallengeBannerRemoteMapper {

    companion object {

        fun mapToDomain(remoteModel: ChallengeBannerDetailResponseModel) =
            ChallengeBanner(
                remoteModel.objectId,
                remoteModel.isDeleted,
                remoteModel.name,
                remoteModel.challengeId,
                remoteModel.imageId,
                remoteModel.description,
            )

        fun mapToDomainList(remoteModelList: List<ChallengeBannerDetailResponseModel>): MutableList<ChallengeBanner> {
            return remoteModelList.map { remoteModel ->
                mapToDomain(remoteModel)
            }.toMutableList()
        }
    }
}
