/*
 * Returns the repository's complete token as a nullable AuthModel without suspending; a null
 * result reaches the caller unchanged, so callers must handle it.
 */
package ir.aldefen.telranix.android.domain.account.auth.usecase

import androidx.annotation.Keep
import ir.aldefen.telranix.android.domain.account.auth.IAuthRepository
import ir.aldefen.telranix.android.domain.account.auth.model.AuthModel

@Keep
class GetTokenComplete(private val mAuthRepository: IAuthRepository) {
    fun executeUseCase(): AuthModel? {
        return mAuthRepository.getTokenComplete()
    }

}
