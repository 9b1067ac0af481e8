/*
 * Stores a non-null FCM token through the repository, without suspending.
 */
package ir.aldefen.telranix.android.domain.account.auth.usecase

import ir.aldefen.telranix.android.domain.account.auth.IAuthRepository

class SaveFcmToken(private val authRepository: IAuthRepository) {

    data class RequestValue(val fcmToken: String)

    fun executeUseCase(requestValues: RequestValue) {
        authRepository.saveFcmToken(requestValues.fcmToken)
    }
}
