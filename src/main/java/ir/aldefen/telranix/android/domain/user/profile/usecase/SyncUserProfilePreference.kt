/*
 * Use case that triggers the repository's shared preference sync, taking no input and returning
 * nothing.
 */
package ir.aldefen.telranix.android.domain.user.profile.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.user.profile.IProfileRepository

class SyncUserProfilePreference(private val repository: IProfileRepository) : RegularUseCase<SyncUserProfilePreference.RequestValues, Unit>() {

    /**
     * RequestValues has no fields, so every call runs the same sync regardless of the request.
     */
    override suspend fun executeUseCase(requestValues: RequestValues): Unit = repository.syncSharedPreference()

    class RequestValues : RequestValue
}
