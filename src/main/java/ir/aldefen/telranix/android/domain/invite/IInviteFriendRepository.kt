/*
 * Declares two suspending repository calls, fetch and subscription activation by id, each
 * returning a nullable InviteFriendModel in BaseResult.
 */
package ir.aldefen.telranix.android.domain.invite

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.invite.model.InviteFriendModel

interface IInviteFriendRepository {
    suspend fun fetchInviteFriendData(): BaseResult<InviteFriendModel?, String>
    suspend fun activeRewardSubscription(subscriptionId: String): BaseResult<InviteFriendModel?, String>
}
