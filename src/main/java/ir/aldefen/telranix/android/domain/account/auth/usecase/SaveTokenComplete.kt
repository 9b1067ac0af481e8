/*
 * Stores the complete token through the repository without suspending; RefreshTokenNew uses it for
 * the new authorization value, which may be null.
 */
package ir.aldefen.telranix.android.domain.account.auth.usecase

import androidx.annotation.Keep
import ir.aldefen.telranix.android.domain.account.auth.IAuthRepository

@Keep
class SaveTokenComplete(private val mAuthRepository: IAuthRepository) {

    fun executeUseCase(requestValue: RequestValue) {
        mAuthRepository.saveTokenComplete(requestValue.token)
    }

    data class RequestValue(val token: String?)
}
