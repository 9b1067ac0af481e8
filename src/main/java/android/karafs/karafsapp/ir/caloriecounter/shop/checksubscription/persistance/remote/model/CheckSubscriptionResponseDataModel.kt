/*
 * Holds the expiration time from a subscription-check response, which the remote mapper copies
 * into the domain model.
 */
package android.karafs.karafsapp.ir.caloriecounter.shop.checksubscription.persistance.remote.model

data class CheckSubscriptionResponseDataModel(
    var expirationTime: Long
)
