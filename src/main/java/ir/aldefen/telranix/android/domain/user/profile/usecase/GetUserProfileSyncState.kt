/*
 * Exposes the repository's profile sync state as a RegularUseCase that returns a nullable
 * ObjectStatus.
 */
package ir.aldefen.telranix.android.domain.user.profile.usecase

import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.user.profile.IProfileRepository

class GetUserProfileSyncState(private val repository: IProfileRepository) : RegularUseCase<GetUserProfileSyncState.RequestValues, ObjectStatus?>() {

    /**
     * The request carries no data, and whatever status the repository returns, including null, is
     * passed back unchanged.
     */
    override suspend fun executeUseCase(requestValues: RequestValues): ObjectStatus? = repository.getUserProfileSyncState()

    class RequestValues : RequestValue
}
