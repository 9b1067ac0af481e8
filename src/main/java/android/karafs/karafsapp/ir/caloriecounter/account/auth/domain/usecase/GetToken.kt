/*
 * Requests the full auth model from the repository via getTokenComplete and passes it unchanged to
 * the use case callback; RequestValue carries no data, so every call asks the same thing.
 */
package android.karafs.karafsapp.ir.caloriecounter.account.auth.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.account.auth.domain.model.AuthModel
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.IAuthRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetToken(private val mAuthRepository:IAuthRepository) : UseCase<GetToken.RequestValue, GetToken.ResponseValue>() {
    override fun executeUseCase(requestValues: RequestValue) {
        mAuthRepository.getTokenComplete(object : RequestListener<AuthModel>{

            override fun onError(message: String?) {
                // String templating turns a null message into the text "null", so onError always
                // receives a non-null string.
                useCaseCallback.onError("${message}")
            }

            override fun onSuccess(response: AuthModel?) {
                useCaseCallback.onSuccess(ResponseValue(response))
            }

        })
    }

    data class ResponseValue(val tokenModel: AuthModel?): UseCase.ResponseValue

    class RequestValue : UseCase.RequestValue
}
