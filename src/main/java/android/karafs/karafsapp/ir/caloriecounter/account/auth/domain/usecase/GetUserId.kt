/*
 * Calls the repository's getUserId and hands the resulting auth model, without unpacking it, to
 * the use case callback; errors reach onError as strings.
 */
package android.karafs.karafsapp.ir.caloriecounter.account.auth.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.account.auth.domain.model.AuthModel
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.IAuthRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetUserId(private val mAuthRepository:IAuthRepository) : UseCase<GetUserId.RequestValue, GetUserId.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValue) {
        mAuthRepository.getUserId(object :RequestListener<AuthModel>{
            override fun onError(message: String?) {
                // Templating a null message yields the text "null" rather than a null argument.
                useCaseCallback.onError("${message}")
            }

            override fun onSuccess(response: AuthModel?) {
                useCaseCallback.onSuccess(ResponseValue(response))
            }

        })
    }


    /**
     * Holds the whole model, which is null when the repository reports success without one.
     */
    data class ResponseValue(val model: AuthModel?) : UseCase.ResponseValue

    class RequestValue :  UseCase.RequestValue
}
