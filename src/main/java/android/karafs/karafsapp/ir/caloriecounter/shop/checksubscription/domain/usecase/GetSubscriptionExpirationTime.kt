/*
 * Use case that asks the subscription repository for the current expiration time and passes the
 * outcome to the use case callback. It needs no input. The repository's success value, which may
 * be null, is wrapped in ResponseValue.
 */
package android.karafs.karafsapp.ir.caloriecounter.shop.checksubscription.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.shop.checksubscription.domain.model.SubscriptionTime
import android.karafs.karafsapp.ir.caloriecounter.shop.checksubscription.persistance.ICheckSubscriptionRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetSubscriptionExpirationTime(private val mCheckSubscriptionRepository: ICheckSubscriptionRepository)
    : UseCase<GetSubscriptionExpirationTime.RequestValue, GetSubscriptionExpirationTime.ResponseValue>() {
    class RequestValue : UseCase.RequestValue

    data class ResponseValue(val subscriptionTime: SubscriptionTime?) : UseCase.ResponseValue


    override fun executeUseCase(requestValues: RequestValue) {

        mCheckSubscriptionRepository.checkSubscription(object: RequestListener<SubscriptionTime> {
            override fun onSuccess(response: SubscriptionTime?) {
                getUseCaseCallback().onSuccess(ResponseValue(response))
            }
            override fun onError(message: String?) {
                // Adding an empty string turns a null message into the text "null", so the
                // callback always receives a non-null String.
                getUseCaseCallback().onError(message + "")
            }
        })
    }
}
