/*
 * Holds a raw subscription state, whose type and payment strings the mapper resolves to domain
 * types.
 */
package ir.aldefen.telranix.android.data.shop.subscription.remote.model

data class SubscriptionResponseModel(
    val expirationTime: Long,
    val subscriptionType: String,
    val paymentType: String,
)
