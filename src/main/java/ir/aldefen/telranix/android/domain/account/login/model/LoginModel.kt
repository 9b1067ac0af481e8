/*
 * Holds what a successful login returns: tokens and expiry, user and profile data, scenario,
 * campaigns, subscription type, weight log and referral code.
 */
package ir.aldefen.telranix.android.domain.account.login.model

import ir.aldefen.telranix.android.domain.account.signup.model.UserScenarioModel
import ir.aldefen.telranix.android.domain.shop.packages.model.ShopPopupModel
import ir.aldefen.telranix.android.domain.shop.subscription.model.SubscriptionType
import ir.aldefen.telranix.android.domain.user.campaign.model.CampaignModel
import ir.aldefen.telranix.android.domain.user.profile.model.ProfileModel
import ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog

/**
 * Only shopPopUp has a default, so every other field, nullable ones included, must be given when
 * building; authorization, needMigration, expirationTime, subscriptionType, campaignList and
 * referralCode can never be null.
 */
data class LoginModel(
    val userType: String?,
    val userScenario: UserScenarioModel?,
    val shopPopUp: ShopPopupModel? = null,
    val campaign: CampaignModel?,
    val needMigration: Boolean,
    val refreshToken: String?,
    val authorization: String,
    val userId: String?,
    val weightLog: WeightLog?,
    val expirationTime: Long,
    val subscriptionType: SubscriptionType,
    val user: ProfileModel?,
    val campaignList: List<CampaignModel>,
    val referralCode: String,
)
