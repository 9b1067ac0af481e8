/*
 * Wraps the list of entries that the repository's history call returns.
 */
package ir.aldefen.telranix.android.domain.shop.subscription.model

data class SubscriptionHistoryModel(val transactions: List<SubscriptionHistoryDetailModel>)
