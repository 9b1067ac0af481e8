/*
 * Describes one subscription entry, identified by _id and priced in score.
 */
package ir.aldefen.telranix.android.data.invite.remote.model

data class ScoreSubscriptionResponseModel(
    val _id: String,
    val name: String,
    val score: Int
)
