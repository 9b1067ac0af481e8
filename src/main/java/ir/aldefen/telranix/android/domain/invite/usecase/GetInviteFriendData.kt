/*
 * Fetches invite-friend data by delegating straight to the repository, so the request carries no
 * parameters.
 */
package ir.aldefen.telranix.android.domain.invite.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.invite.IInviteFriendRepository
import ir.aldefen.telranix.android.domain.invite.model.InviteFriendModel

class GetInviteFriendData(
    private val iInviteFriendRepository: IInviteFriendRepository
) : RegularUseCase<GetInviteFriendData.RequestValues, BaseResult<InviteFriendModel?, String>>() {
    /**
     * requestValues is ignored and the repository's result is returned as is.
     */
    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<InviteFriendModel?, String> {
        return iInviteFriendRepository.fetchInviteFriendData()
    }

    /**
     * Empty and not a data class, so two separate instances are never equal.
     */
    class RequestValues : RegularUseCase.RequestValue
}
