/*
 * Activates a reward subscription by passing the id from RequestValues to the repository and
 * returning its BaseResult unchanged.
 */
package ir.aldefen.telranix.android.domain.invite.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.invite.IInviteFriendRepository
import ir.aldefen.telranix.android.domain.invite.model.InviteFriendModel

class ActiveRewardSubscription constructor(
    private val iInviteFriendRepository: IInviteFriendRepository
) : RegularUseCase<ActiveRewardSubscription.RequestValues, BaseResult<InviteFriendModel?, String>>() {
    /**
     * No check or mapping happens here, so a blank id reaches the repository as is.
     */
    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<InviteFriendModel?, String> {
        return iInviteFriendRepository.activeRewardSubscription(subscriptionId = requestValues.subscriptionId)
    }

    /**
     * Carries only subscriptionId; as a data class, two requests with equal ids are equal.
     */
    data class RequestValues(val subscriptionId: String) : RegularUseCase.RequestValue
}
