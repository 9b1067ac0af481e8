/*
 * Carries an invite code and count alongside the score, subscriptions and history.
 */
package ir.aldefen.telranix.android.data.invite.remote.model

data class InviteFriendResponseModel(
    val code: String,
    val count: Int,
    val score: Int,
    val scoreSubscriptions: List<ScoreSubscriptionResponseModel>,
    val history: List<SubscriptionHistoryResponseModel>
)
