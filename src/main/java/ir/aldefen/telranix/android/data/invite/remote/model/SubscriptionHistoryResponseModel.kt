/*
 * Records one history entry: its score, name and Long date.
 */
package ir.aldefen.telranix.android.data.invite.remote.model

data class SubscriptionHistoryResponseModel(
    val score: Int,
    val name: String,
    val date: Long
)
