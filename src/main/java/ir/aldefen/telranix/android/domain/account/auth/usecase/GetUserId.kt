/*
 * Reads the user id from the repository as a nullable AuthModel, without suspending; null passes
 * straight through to callers.
 */
package ir.aldefen.telranix.android.domain.account.auth.usecase

import androidx.annotation.Keep
import ir.aldefen.telranix.android.domain.account.auth.IAuthRepository
import ir.aldefen.telranix.android.domain.account.auth.model.AuthModel

@Keep
class GetUserId(private val mAuthRepository: IAuthRepository) {

    fun executeUseCase(): AuthModel? {
        return mAuthRepository.getUserId()
    }

}
