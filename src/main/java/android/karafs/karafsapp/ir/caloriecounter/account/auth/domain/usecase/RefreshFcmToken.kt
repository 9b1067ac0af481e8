/*
 * Hands the request's token to the repository's refreshFcmToken; executeUseCase never calls the
 * use case callback, so callers receive no success or error from it.
 */
package android.karafs.karafsapp.ir.caloriecounter.account.auth.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.IAuthRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class RefreshFcmToken(private val authRepository:IAuthRepository) : UseCase<RefreshFcmToken.RequestValue, UseCase.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValue) {
        authRepository.refreshFcmToken(requestValues.fcmToken)
    }

    data class RequestValue(val fcmToken:String):UseCase.RequestValue
}
