/*
 * Carries a score, score-priced subscriptions and history entries, but no invite code or count.
 */
package ir.aldefen.telranix.android.data.invite.remote.model

data class ActiveSubscriptionResponseModel(
    val score: Int,
    val scoreSubscriptions: List<ScoreSubscriptionResponseModel>,
    val history: List<SubscriptionHistoryResponseModel>,
)
