/*
 * Implements the domain invite repository by handing both calls straight to the remote repository
 * and returning its BaseResult unchanged, with no caching or mapping.
 */
package ir.aldefen.telranix.android.data.invite

import ir.aldefen.telranix.android.data.invite.remote.IInviteFriendRemoteRepository
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.invite.IInviteFriendRepository
import ir.aldefen.telranix.android.domain.invite.model.InviteFriendModel

/**
 * The remote repository is the only data source this class consults.
 */
class InviteFriendRepository(private val remoteRepository: IInviteFriendRemoteRepository) :
    IInviteFriendRepository {
    override suspend fun fetchInviteFriendData(): BaseResult<InviteFriendModel?, String> {
        return remoteRepository.fetchInviteFriendData()
    }

    override suspend fun activeRewardSubscription(subscriptionId: String): BaseResult<InviteFriendModel?, String> {
        return remoteRepository.activeRewardSubscription(subscriptionId)
    }
}
