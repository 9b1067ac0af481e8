/*
 * Converts the server's login and token-refresh responses into domain models, and turns domain
 * login parameters into the request body sent to the server. Nested parts such as the user
 * profile, weight log, campaigns, user scenario and shop pop-up are passed to their own mappers.
 * If mapping a login response throws, the result is null instead of an exception.
 */
package ir.aldefen.telranix.android.data.account.login.remote.model

import android.os.Build
import ir.aldefen.telranix.android.data.account.signup.remote.model.SignUpRemoteMapper
import ir.aldefen.telranix.android.data.shop.packages.remote.model.PackageRemoteMapper
import ir.aldefen.telranix.android.data.user.campaign.remote.model.CampaignRemoteMapper
import ir.aldefen.telranix.android.data.user.profile.remote.model.ProfileRemoteMapper
import ir.aldefen.telranix.android.data.weight.weightlog.remote.model.WeightLogRemoteMapper
import ir.aldefen.telranix.android.domain.account.auth.model.RefreshTokenModel
import ir.aldefen.telranix.android.domain.account.login.model.LoginModel
import ir.aldefen.telranix.android.domain.account.login.model.LoginParamsModel
import ir.aldefen.telranix.android.domain.shop.subscription.model.SubscriptionType

class LoginRemoteMapper {
    companion object {

        /**
         * Returns a token pair only when both values are present and non-blank. A response with an
         * empty or whitespace-only refreshToken maps to null, so callers never get a half-filled
         * token model.
         */
        fun mapRefreshTokenToDomain(refresh: RefreshTokenResponseModel?): RefreshTokenModel? {
            val authorization = refresh?.Authorization?.takeIf { it.isNotBlank() }
            val refreshToken = refresh?.refreshToken?.takeIf { it.isNotBlank() }

            return if (authorization == null || refreshToken == null) {
                null
            } else {
                RefreshTokenModel(authorization, refreshToken)
            }
        }

        /**
         * Any exception from the nested mappers or the constructor is caught and printed, and null
         * is returned. A response that fails partway through therefore looks the same to callers
         * as a null input.
         */
        fun mapToDomain(model: LoginResponseModel?): LoginModel? {
            model ?: return null
            return try {
                LoginModel(
                    userType = model.userType,
                    userScenario = SignUpRemoteMapper.mapUserScenario(model.userScenario),
                    shopPopUp = PackageRemoteMapper.mapShopPopupToDomain(model.shopPopUp),
                    campaign = model.campaignCode?.let { CampaignRemoteMapper.mapToDomain(it) },
                    needMigration = model.needMigration,
                    refreshToken = model.refreshToken,
                    authorization = model.Authorization,
                    userId = model.user?.userId,
                    weightLog = model.weightLog?.let { WeightLogRemoteMapper.mapToDomain(it) },
                    expirationTime = model.expirationTime,
                    subscriptionType =
                    if (model.subscriptionType.isNotEmpty()) {
                        // A name that is not one of SubscriptionType's constants makes valueOf
                        // throw IllegalArgumentException. That case falls back to REGULAR here
                        // instead of aborting the whole mapping.
                        try {
                            SubscriptionType.valueOf(model.subscriptionType)
                        } catch (e: Exception) {
                            SubscriptionType.REGULAR
                        }
                    } else {
                        SubscriptionType.REGULAR
                    },
                    user = model.user?.let { ProfileRemoteMapper.mapToDomain(it) },
                    campaignList = model._campaignCode.map { CampaignRemoteMapper.mapToDomain(it) },
                    referralCode = model.referralCode,
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        /**
         * This overload maps the domain parameters to the request body. Device name and OS version
         * are read from the running device, for example "Android 14" from a release string of 14.
         * shopVersion keeps its default.
         */
        fun mapToDomain(data: LoginParamsModel): LoginRequestBody {
            return LoginRequestBody(
                phoneNumber = data.phoneNumber,
                code = data.code,
                fcmToken = data.fcmToken,
                market = data.market,
                version = data.version,
                appCode = data.appCode,
                deviceName = "${Build.BRAND} ${Build.MODEL}",
                osVersion = "Android ${Build.VERSION.RELEASE}"
            )
        }
    }
}
