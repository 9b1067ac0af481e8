/*
 * Domain model holding one subscription's expiration time as a mutable Long.
 */
package android.karafs.karafsapp.ir.caloriecounter.shop.checksubscription.domain.model

data class SubscriptionTime(
        var expirationTime: Long
)
