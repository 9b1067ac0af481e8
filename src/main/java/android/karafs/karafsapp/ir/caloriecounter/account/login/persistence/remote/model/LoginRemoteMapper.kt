/*
 * Converts login response data models into domain Login objects, keeping only the user type,
 * scenario, acquaintances, campaign fields and referral code, while tokens, profile and logs stay
 * behind. The list mapper calls the single-item mapper for each response, and that mapper sends
 * each campaign entry through the private campaign converter.
 */
package android.karafs.karafsapp.ir.caloriecounter.account.login.persistence.remote.model

import android.karafs.karafsapp.ir.caloriecounter.account.login.domain.model.Login
import android.karafs.karafsapp.ir.caloriecounter.appopen.persistance.remote.model.CampaignResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.appopen.persistance.remote.model.UserScenarioResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.user.acquaintance.persistence.remote.model.AcquaintanceRemoteModel
import android.karafs.karafsapp.ir.caloriecounter.user.campaign.domain.model.CampaignModel

class LoginRemoteMapper {
    companion object {
        /**
         * Copies every campaign field one to one, with no renaming or transformation.
         */
        private fun mapCampaignDomain(model: CampaignResponseDataModel): CampaignModel {
            return CampaignModel(
                title = model.title,
                subtitle = model.subtitle,
                image = model.image,
                expirationDate = model.expirationDate,
                startDate = model.startDate,
                url = model.url,
                page = model.page,
                action = model.action,
                sku = model.sku
            )
        }

        /**
         * A null response yields null rather than an empty Login, and the raw campaign list
         * becomes campaignList while campaignCode passes through unchanged as campaign.
         */
        fun mapToDomain(dataModel: LoginResponseDataModel?): Login? {
            return dataModel?.let {
                Login(
                    userType = it.userType,
                    userScenario = it.userScenario,
                    acquaintance = it.acquaintances,
                    campaign = it.campaignCode,
                    campaignList = it._campaignCode.map { mapCampaignDomain(it) },
                    referralCode = it.referralCode
                )
            }
        }

        /**
         * A null input list gives an empty list, never null, and three responses give three Logins
         * in the same order.
         */
        fun mapToDomainList(dataModelList: List<LoginResponseDataModel>?): List<Login> {
            val domainModelList = mutableListOf<Login>()
            dataModelList?.let {
                for (dataModel in it) {
                    val userType = mapToDomain(dataModel)
                    userType?.let { domainModelList.add(userType) }
                }
            }
            return domainModelList
        }
    }
}
