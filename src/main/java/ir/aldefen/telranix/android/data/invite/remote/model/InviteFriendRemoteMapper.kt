/*
 * Converts either response shape into one InviteFriendModel, returning null for a null input and
 * mapping each subscription and history entry one-to-one in list order.
 */
package ir.aldefen.telranix.android.data.invite.remote.model

import ir.aldefen.telranix.android.domain.invite.model.InviteFriendModel
import ir.aldefen.telranix.android.domain.invite.model.RewardHistoryModel
import ir.aldefen.telranix.android.domain.invite.model.RewardModel

object InviteFriendRemoteMapper {

    fun toDomain(model: InviteFriendResponseModel?): InviteFriendModel? {
        return model?.run {
            InviteFriendModel(
                code = code,
                count = count,
                score = score,
                rewardList = scoreSubscriptions.map {
                    RewardModel(
                        _id = it._id,
                        userScore = score,
                        name = it.name,
                        requiredScore = it.score
                    )
                },
                rewardHistoryList = history.map {
                    RewardHistoryModel(
                        score = it.score,
                        name = it.name,
                        date = it.date
                    )
                }
            )
        }
    }


    /**
     * This response has no code or count, so they are filled with an empty string and zero; the
     * rest matches the mapping above.
     */
    fun toDomain(model: ActiveSubscriptionResponseModel?): InviteFriendModel? {
        return model?.run {
            InviteFriendModel(
                code = "",
                count = 0,
                score = score,
                rewardList = scoreSubscriptions.map {
                    RewardModel(
                        _id = it._id,
                        userScore = score,
                        name = it.name,
                        requiredScore = it.score
                    )
                },
                rewardHistoryList = history.map {
                    RewardHistoryModel(
                        score = it.score,
                        name = it.name,
                        date = it.date
                    )
                }
            )
        }
    }

}
