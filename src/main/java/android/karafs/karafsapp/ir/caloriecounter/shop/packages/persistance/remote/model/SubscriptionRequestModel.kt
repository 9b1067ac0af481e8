/*
 * Carries the market, version and code strings of a subscription request.
 */
package android.karafs.karafsapp.ir.caloriecounter.shop.packages.persistance.remote.model

data class SubscriptionRequestModel(
    var market: String,
    var version: String,
    var code: String
)
