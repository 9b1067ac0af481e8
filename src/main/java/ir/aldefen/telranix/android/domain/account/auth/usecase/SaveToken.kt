/*
 * Hands a nullable token to the repository's saveToken without suspending or checking it first.
 */
package ir.aldefen.telranix.android.domain.account.auth.usecase

import androidx.annotation.Keep
import ir.aldefen.telranix.android.domain.account.auth.IAuthRepository

@Keep
class SaveToken(private val mAuthRepository: IAuthRepository) {

    fun executeUseCase(requestValue: RequestValue) {
        mAuthRepository.saveToken(requestValue.token)
    }

    data class RequestValue(val token: String?)
}
