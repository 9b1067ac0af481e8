/*
 * Relays the Boolean result of the repository's getUnauthorizedSync call to the use case callback
 * as isLogOut, and relays its errors as strings.
 */
package android.karafs.karafsapp.ir.caloriecounter.account.auth.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.IAuthRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetUnauthorized(private val mAuthRepository:IAuthRepository) : UseCase<GetUnauthorized.RequestValue, GetUnauthorized.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValue) {
        mAuthRepository.getUnauthorizedSync(object :RequestListener<Boolean>{
            override fun onError(message: String?) {
                // A null message arrives as the text "null".
                useCaseCallback.onError("${message}")
            }

            override fun onSuccess(response: Boolean?) {
                // The Boolean is passed through as received, so isLogOut can be null as well as
                // true or false.
                useCaseCallback.onSuccess(ResponseValue(response))
            }

        })
    }
    data class ResponseValue(val isLogOut:Boolean?): UseCase.ResponseValue

    class RequestValue : UseCase.RequestValue
}
