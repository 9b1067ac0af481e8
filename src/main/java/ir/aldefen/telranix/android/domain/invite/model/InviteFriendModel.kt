/*
 * Holds a code, two integers, and lists of rewards and reward history.
 */
package ir.aldefen.telranix.android.domain.invite.model

data class InviteFriendModel(
        val code: String,
        val count: Int,
        val score: Int,
        val rewardList: List<RewardModel>,
        val rewardHistoryList: List<RewardHistoryModel>,
)
