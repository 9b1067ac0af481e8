/*
 * Hands the request's token to the repository's saveFcmToken; executeUseCase never calls the use
 * case callback, so callers get no confirmation or error from it.
 */
package android.karafs.karafsapp.ir.caloriecounter.account.auth.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.IAuthRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class SaveFcmToken(private val authRepository: IAuthRepository) :UseCase<SaveFcmToken.RequestValue,UseCase.ResponseValue>() {
    override fun executeUseCase(requestValues: RequestValue) {
        authRepository.saveFcmToken(requestValues.fcmToken)
    }

    data class RequestValue(val fcmToken:String):UseCase.RequestValue

}
