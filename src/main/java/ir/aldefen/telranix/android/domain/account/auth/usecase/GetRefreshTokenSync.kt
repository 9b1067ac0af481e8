/*
 * Fetches the refresh token from the repository without suspending, returning whatever type that
 * call gives.
 */
package ir.aldefen.telranix.android.domain.account.auth.usecase

import androidx.annotation.Keep
import ir.aldefen.telranix.android.domain.account.auth.IAuthRepository

@Keep
class GetRefreshTokenSync(private val mAuthRepository: IAuthRepository) {
    fun executeUseCase() = mAuthRepository.getRefreshTokenSync()
}
