/*
 * Converts between the sign-up network models and the domain models, in both directions. Responses
 * become SignUpModel objects with a nested user scenario and campaigns, and sign-up parameters
 * become the request body. All functions sit in the companion object and hold no state, so they
 * can be called in any order. Scenario and page entries are converted through AppOpenRemoteMapper,
 * so they follow that mapper's rules.
 */
package ir.aldefen.telranix.android.data.account.signup.remote.model

import ir.aldefen.telranix.android.data.appopen.remote.model.AppOpenRemoteMapper
import ir.aldefen.telranix.android.data.appopen.remote.model.inner.CampaignResponseModel
import ir.aldefen.telranix.android.data.appopen.remote.model.inner.UserScenarioResponseModel
import ir.aldefen.telranix.android.data.weight.weightlog.remote.model.WeightLogDetailResponseModel
import ir.aldefen.telranix.android.domain.account.signup.model.SignUpModel
import ir.aldefen.telranix.android.domain.account.signup.model.SignupParamsModel
import ir.aldefen.telranix.android.domain.account.signup.model.UserScenarioModel
import ir.aldefen.telranix.android.domain.user.campaign.model.CampaignModel

class SignUpRemoteMapper {

    companion object {

        /**
         * Maps one response to a SignUpModel. The token, refresh token and referral code are
         * copied directly, and the nested parts are converted by the helpers below.
         */
        fun mapToDomain(model: SignUpResponseModel?): SignUpModel? {
            // A null response gives null rather than an empty model, so callers must handle null.
            model ?: return null
            // userId is null when the response has no user. The single campaign stays null when
            // absent, while every entry of _campaignCode is mapped into campaignList.
            return SignUpModel(
                Authorization = model.Authorization,
                RefreshToken = model.refreshToken,
                userId = model.user?.userId,
                userScenario = mapUserScenario(model.userScenario),
                campaign = model.campaignCode?.let { mapCampaignDomain(it) },
                campaignList = model._campaignCode.map { mapCampaignDomain(it) },
                referralCode = model.referralCode
            )
        }

        private fun mapCampaignDomain(model: CampaignResponseModel): CampaignModel {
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
         * A null input list gives an empty result. Otherwise each response is mapped in its
         * original order.
         */
        fun mapToDomainList(modelList: List<SignUpResponseModel>?): List<SignUpModel> {
            val list = mutableListOf<SignUpModel>()
            (modelList ?: arrayListOf()).forEach {
                mapToDomain(it)?.let { item -> list.add(item) }
            }
            return list
        }

        /**
         * Never returns null. A missing scenario object, or a missing scenario or pagesData list,
         * becomes an empty list, so callers always get a usable UserScenarioModel.
         */
        fun mapUserScenario(data: UserScenarioResponseModel?): UserScenarioModel {
            return UserScenarioModel(
                scenario = data?.scenario?.map { AppOpenRemoteMapper.scenarioToDomain(it) }
                    ?: emptyList(),
                pagesData = data?.pagesData?.map { AppOpenRemoteMapper.pageDataToDomain(it) }
                    ?: emptyList()
            )
        }

        /**
         * Goal fields are sent as their name strings. barriers and additionalGoals stay null when
         * the domain lists are null, and otherwise become mutable lists of names. mainGoal is
         * always sent.
         */
        fun mapFromDomain(model: SignupParamsModel): SignUpRequestBody {
            return SignUpRequestBody(
                name = model.name,
                userLog = model.userLog.run {
                    // The user log is rebuilt field by field from the domain user log.
                    UserLogDetailResponseModel(
                        objectId = objectId,
                        relatedDate = relatedDate,
                        birthdate = birthdate,
                        breastFeedingState = breastFeedingState,
                        sex = sex,
                        height = height,
                        activityLevel = activityLevel,
                        isRamadan = isRamadan
                    )
                },
                weightLog = model.weightLog.run {
                    // The weight log is rebuilt field by field from the domain weight log,
                    // including its deletion flag and image id.
                    WeightLogDetailResponseModel(
                        relatedDate = relatedDate,
                        weight = weight,
                        note = note,
                        isDeleted = isDeleted,
                        imageId = imageId
                    )
                },
                referralCode = model.referralCode,
                barriers = model.barriers?.map { it.name }?.toMutableList(),
                additionalGoals = model.additionalGoals?.map { it.name }?.toMutableList(),
                mainGoal = model.mainGoal.name
            )
        }

    }

}
