/*
 * Converts remote challenge category records into domain ChallengeCategory objects field by field,
 * with order renamed to challengeCategoryOrder. The list version applies the single-record mapper
 * to each element.
 */
package android.karafs.karafsapp.ir.caloriecounter.challenge.challengecategory.persistance.remote.model

import android.karafs.karafsapp.ir.caloriecounter.challenge.challengecategory.domain.model.ChallengeCategory

class ChallengeCategoryRemoteMapper {
    companion object {
       fun mapToDomain(remoteModel: ChallengeCategoryDetailResponseDataModel) : ChallengeCategory {
           return ChallengeCategory(
               objectId = remoteModel.objectId,
               isDeleted = remoteModel.isDeleted,
               isPremium = remoteModel.isPremium,
               name = remoteModel.name,
               challengeCategoryOrder = remoteModel.order
           )
       }

        fun mapToDomainList(remoteModelList: List<ChallengeCategoryDetailResponseDataModel>)
        : List<ChallengeCategory> {
            // Keeps the input's order and size, so an empty list gives an empty result.
            return remoteModelList.map {
                mapToDomain(it)
            }
        }
    }
}
