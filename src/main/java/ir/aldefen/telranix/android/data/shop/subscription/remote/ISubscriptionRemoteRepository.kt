/*
 * Network side of subscriptions: both calls suspend and return either the mapped domain model,
 * which may be null, or an error that carries a String message.
 */
package ir.aldefen.telranix.android.data.shop.subscription.remote

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.shop.subscription.model.SubscriptionHistoryModel
import ir.aldefen.telranix.android.domain.shop.subscription.model.SubscriptionStateModel

interface ISubscriptionRemoteRepository {

    suspend fun getSubscriptionHistoryList(): BaseResult<SubscriptionHistoryModel?, String>

    suspend fun updateSubscription(): BaseResult<SubscriptionStateModel?, String>
}
