/*
 * Wraps the repository's app database wipe as a suspendable use case; its RequestValues carries
 * nothing, so callers pass an empty instance.
 */
package ir.aldefen.telranix.android.domain.account.auth.usecase

import androidx.annotation.Keep
import ir.aldefen.telranix.android.domain.account.auth.IAuthRepository
import ir.aldefen.telranix.android.domain.common.RegularUseCase

@Keep
class EraseAppContent(private val mAuthRepository: IAuthRepository) : RegularUseCase<EraseAppContent.RequestValues, Unit>() {
    override suspend fun executeUseCase(requestValues: RequestValues) {
        mAuthRepository.clearAppDatabase()
    }

    class RequestValues : RequestValue
}
