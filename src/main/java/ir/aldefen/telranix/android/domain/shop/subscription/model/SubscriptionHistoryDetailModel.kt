/*
 * One history entry: the plan's name and its transaction date as a Long.
 */
package ir.aldefen.telranix.android.domain.shop.subscription.model

data class SubscriptionHistoryDetailModel(
    val planName: String,
    val transactionDate: Long
)
