/*
 * Asks the repository for its unauthorized state without suspending and returns that value as is.
 */
package ir.aldefen.telranix.android.domain.account.auth.usecase

import androidx.annotation.Keep
import ir.aldefen.telranix.android.domain.account.auth.IAuthRepository

@Keep
class GetUnauthorized(private val mAuthRepository: IAuthRepository) {

    fun executeUseCase() = mAuthRepository.getUnauthorizedSync()
}
