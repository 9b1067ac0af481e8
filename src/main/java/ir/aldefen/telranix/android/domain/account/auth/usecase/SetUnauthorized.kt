/*
 * Forwards a Boolean flag, synchronously and unchanged, to the auth repository's setUnauthorized
 * and returns nothing to the caller.
 */
package ir.aldefen.telranix.android.domain.account.auth.usecase

import ir.aldefen.telranix.android.domain.account.auth.IAuthRepository

class SetUnauthorized(
    private val mAuthRepository: IAuthRepository
) {

    fun executeUseCase(requestValue: RequestValue) {
        mAuthRepository.setUnauthorized(requestValue.flag)
    }

    data class RequestValue(val flag: Boolean)
}
