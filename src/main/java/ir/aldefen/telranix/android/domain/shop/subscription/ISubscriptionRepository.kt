/*
 * Declares the subscription contract that every use case in this package delegates to. The plain
 * calls save, read and clear the subscription state and report availability, remaining days and
 * payment type. The two suspend calls return a BaseResult whose second type is String.
 */
package ir.aldefen.telranix.android.domain.shop.subscription

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.shop.subscription.model.SubscriptionHistoryModel
import ir.aldefen.telranix.android.domain.shop.subscription.model.SubscriptionStateModel
import ir.aldefen.telranix.android.domain.shop.subscription.model.SubscriptionType

interface ISubscriptionRepository {
    fun saveSubscription(time: Long, type: SubscriptionType, paymentType: PaymentType)
    fun deleteSubscriptionState()
    fun getSubscriptionState(): SubscriptionStateModel
    /**
     * remoteExpireTime defaults to null, so callers may leave it out and the implementation then
     * gets null.
     */
    fun getSubscriptionAvailability(remoteExpireTime: Long? = null): Boolean
    fun getRemainSubscriptionDays(remoteExpireTime: Long? = null): Long
    fun getSubscriptionPaymentType(): PaymentType
    suspend fun getSubscriptionHistoryList(): BaseResult<SubscriptionHistoryModel?, String>
    suspend fun updateSubscription(): BaseResult<SubscriptionStateModel?, String>
}
