/*
 * Clears the stored authorization through the repository as a suspendable use case; unlike
 * EraseAppContent it calls clearAuthorization, not clearAppDatabase.
 */
package ir.aldefen.telranix.android.domain.account.auth.usecase

import androidx.annotation.Keep
import ir.aldefen.telranix.android.domain.account.auth.IAuthRepository
import ir.aldefen.telranix.android.domain.common.RegularUseCase

@Keep
class LogoutUser(private val mAuthRepository: IAuthRepository) : RegularUseCase<LogoutUser.RequestValues, Unit>() {
    override suspend fun executeUseCase(requestValues: RequestValues) {
        mAuthRepository.clearAuthorization()
    }

    /**
     * Carries no data; it exists only to fill RegularUseCase's request type.
     */
    class RequestValues : RequestValue
}
