/*
 * Builds fixed display data for the invite screen: two summary rows, one for the invite count and
 * one for the score, each with its own unit label and icon. It also builds a header RewardModel
 * that carries only the user's score.
 */
package ir.aldefen.telranix.android.redesign.features.invite.util

import ir.aldefen.telranix.android.domain.invite.model.RewardModel
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.base.util.RowDataModel

object InviteFriendDataGenerator {
    fun generateData(count: Int, score: Int): List<RowDataModel> {
        return listOf(
            RowDataModel(
                "", null, "تعداد افرادی که دعوت کردین",
                null, count,
                null, "نفر", R.drawable.ic_referral_stroke, false
            ),
            RowDataModel(
                "", null, "امتیاز شما تاکنون",
                null, score,
                null, "امتیاز", R.drawable.ic_coin, false
            )
        )
    }

    /**
     * Only userScore matters here, since RewardHeaderViewHolder.bind reads no other field.
     */
    fun generateRewardHeaderData(userScore: Int): RewardModel {
        return RewardModel("", userScore, "")
    }
}
