/*
 * Converts sign-up responses from the server into domain SignUpModel objects, one at a time or as
 * a list. mapToDomainList calls mapToDomain for each item, and mapToDomain calls mapCampaignDomain
 * for the main campaign and for each entry of the campaign list.
 */
package android.karafs.karafsapp.ir.caloriecounter.account.signup.persistence.remote.model

import android.karafs.karafsapp.ir.caloriecounter.account.signup.domain.model.SignUpModel
import android.karafs.karafsapp.ir.caloriecounter.appopen.persistance.remote.model.CampaignResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.appopen.persistance.remote.model.UserScenarioResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.user.campaign.domain.model.CampaignModel

class SignUpRemoteMapper {
    companion object {

        /**
         * Arguments are passed by position, so their order from title to sku must match the
         * parameter order of the CampaignModel constructor.
         */
        private fun mapCampaignDomain(model: CampaignResponseDataModel): CampaignModel {
            return CampaignModel(
                model.title,
                model.subtitle,
                model.image,
                model.expirationDate,
                model.startDate,
                model.url,
                model.page,
                model.action,
                model.sku
            )
        }

        /**
         * Returns null only for a null input; the return inside run exits mapToDomain itself,
         * because run is inline.
         */
        fun mapToDomain(dataModel: SignUpResponseDataModel?): SignUpModel? {
            return dataModel?.run {
                val authorization = Authorization
                val refreshToken = refreshToken
                val userId = this.user.userId
                val userScenarioModel = userScenario

                // A response with no main campaign gives null here, while an empty campaign list
                // gives an empty list.
                val mainCampaignModel = campaignCode?.let { mapCampaignDomain(it) }
                val listCampaignModel = _campaignCode.map { mapCampaignDomain(it) }
                val referralCode = referralCode
                return SignUpModel(
                    authorization,
                    refreshToken,
                    userId,
                    userScenarioModel,
                    mainCampaignModel,
                    listCampaignModel,
                    referralCode
                )
            }
        }

        /**
         * A null input list gives an empty result, and items that map to null are skipped.
         */
        fun mapToDomainList(dataModelList: List<SignUpResponseDataModel>?): List<SignUpModel> {
            val result = mutableListOf<SignUpModel>()
            dataModelList?.forEach { item ->
                mapToDomain(item)?.let { result.add(it) }
            }
            return result
        }
    }
}
