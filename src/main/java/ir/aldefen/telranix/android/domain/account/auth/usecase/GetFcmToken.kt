/*
 * Reads the stored FCM token through the auth repository without suspending and returns its
 * nullable AuthModel unchanged.
 */
package ir.aldefen.telranix.android.domain.account.auth.usecase

import ir.aldefen.telranix.android.domain.account.auth.IAuthRepository
import ir.aldefen.telranix.android.domain.account.auth.model.AuthModel

class GetFcmToken(private val authRepository: IAuthRepository) {

    fun executeUseCase(): AuthModel? {
        return authRepository.getFcmToken()
    }
}
