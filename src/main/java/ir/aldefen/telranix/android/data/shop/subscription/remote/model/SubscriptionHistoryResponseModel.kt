/*
 * Wraps the list of entries that a subscription-history response returns.
 */
package ir.aldefen.telranix.android.data.shop.subscription.remote.model

data class SubscriptionHistoryResponseModel(
    val transactions: List<SubscriptionHistoryDetailResponseModel>,
)
