/*
 * One history entry whose score defaults to 0; date is a Long.
 */
package ir.aldefen.telranix.android.domain.invite.model

data class RewardHistoryModel(
        val score: Int = 0,
        val name: String,
        val date: Long,
)
