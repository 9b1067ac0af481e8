/*
 * Carries one purchased plan's name and its numeric transaction time from a history response.
 */
package ir.aldefen.telranix.android.data.shop.subscription.remote.model

data class SubscriptionHistoryDetailResponseModel(
    val planName: String,
    val transactionDate: Long,
)
