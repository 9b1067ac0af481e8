/*
 * Converts remote banner records into domain ChallengeBanner objects, either one at a time or as a
 * list, by copying each field across unchanged.
 */
package android.karafs.karafsapp.ir.caloriecounter.challenge.challenge.persistance.remote.model.banner

import android.karafs.karafsapp.ir.caloriecounter.challenge.challenge.domain.model.ChallengeBanner

class ChallengeBannerRemoteMapper {
    companion object {
        fun mapToDomain(remoteModel: ChallengeBannerDetailResponseDataModel): ChallengeBanner {
            // Arguments are positional, so their order must match the ChallengeBanner constructor;
            // several are Strings, so a mismatch would swap values without a compile error.
            return ChallengeBanner(
                remoteModel.objectId,
                remoteModel.isDeleted,
                remoteModel.name,
                remoteModel.challengeId,
                remoteModel.imageId,
                remoteModel.description
            )
        }

        fun mapToDomainList(remoteModelList: List<ChallengeBannerDetailResponseDataModel>): List<ChallengeBanner> {
            // An empty input gives an empty list, and the output keeps the input order.
            return remoteModelList.map {
                mapToDomain(it)
            }.toList()
        }
    }
}
