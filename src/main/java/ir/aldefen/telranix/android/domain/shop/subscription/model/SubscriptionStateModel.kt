/*
 * Subscription snapshot holding its expiry time, subscription type and payment method, as
 * getSubscriptionState returns it.
 */
package ir.aldefen.telranix.android.domain.shop.subscription.model

import ir.aldefen.telranix.android.domain.shop.subscription.PaymentType

data class SubscriptionStateModel(
    val expirationTime: Long,
    val subscriptionType: SubscriptionType,
    val paymentType: PaymentType
)
