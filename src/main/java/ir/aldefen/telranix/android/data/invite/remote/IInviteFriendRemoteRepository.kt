/*
 * Remote contract for referral data: two suspending calls, each yielding
 * BaseResult<InviteFriendModel?, String>.
 */
package ir.aldefen.telranix.android.data.invite.remote

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.invite.model.InviteFriendModel

interface IInviteFriendRemoteRepository {
    suspend fun fetchInviteFriendData(): BaseResult<InviteFriendModel?, String>
    suspend fun activeRewardSubscription(subscriptionId: String): BaseResult<InviteFriendModel?, String>
}
