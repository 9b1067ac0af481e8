/*
 * Wraps the repository's profile read as a RegularUseCase, so callers run it the same way as other
 * use cases.
 */
package ir.aldefen.telranix.android.domain.user.profile.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.user.profile.IProfileRepository
import ir.aldefen.telranix.android.domain.user.profile.model.ProfileModel

class GetUserProfile(private val repository: IProfileRepository) : RegularUseCase<GetUserProfile.RequestValues, ProfileModel?>() {

    /**
     * Ignores the empty request and returns the repository's result unchanged, so a null profile
     * reaches the caller as is.
     */
    override suspend fun executeUseCase(requestValues: RequestValues): ProfileModel? = repository.getUserProfile()

    class RequestValues : RequestValue
}
