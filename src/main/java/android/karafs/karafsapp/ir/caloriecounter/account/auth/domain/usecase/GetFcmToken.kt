/*
 * Fetches the FCM token through the auth repository and forwards it to the use case callback,
 * replacing nulls so that both the response and the error carry non-null strings.
 */
package android.karafs.karafsapp.ir.caloriecounter.account.auth.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.account.auth.domain.model.AuthModel
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.IAuthRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetFcmToken(private val authRepository:IAuthRepository) : UseCase<GetFcmToken.RequestValue, GetFcmToken.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValue) {
        authRepository.getFcmToken(object :RequestListener<AuthModel>{


            override fun onSuccess(response: AuthModel?) {
                    // A null model or a null token both become an empty string, so callers cannot
                    // tell a missing token from an empty one.
                    useCaseCallback.onSuccess(ResponseValue(response?.fcmToken?:""))
            }

            override fun onError(message: String?) {
                // A null message falls back to fixed text.
                useCaseCallback.onError(message?:"no message")
            }

        })


    }

    data class ResponseValue(val fcmToken:String): UseCase.ResponseValue

    class RequestValue :  UseCase.RequestValue
}
