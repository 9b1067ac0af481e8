/*
 * Forwards a user id, synchronously and unchecked, to the auth repository's saveUserId.
 */
package ir.aldefen.telranix.android.domain.account.auth.usecase

import ir.aldefen.telranix.android.domain.account.auth.IAuthRepository

class SaveUserId(
    private val mAuthRepository: IAuthRepository
) {

    fun executeUseCase(requestValue: RequestValue) {
        mAuthRepository.saveUserId(requestValue.userId)
    }

    /**
     * A null userId is passed on as is.
     */
    data class RequestValue(val userId: String?)
}
